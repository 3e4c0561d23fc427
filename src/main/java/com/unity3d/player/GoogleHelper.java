/*
 * Connects Unity to Google Sign-In, Firebase Authentication and the Firebase Realtime Database.
 * Init must run first: it initialises Firebase, installs the Play Integrity App Check provider,
 * and builds the sign-in client and the auth and database handles the other methods use. Login
 * starts the Google sign-in activity, whose result must be passed to onActivityResult.
 * FirebaseAuthWithGoogle then exchanges the ID token for a Firebase credential and reports
 * LoginSuccess or LoginFail to Unity. SaveCloud and LoadCloud write and read the string stored
 * under users/<id> and report their results to Unity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.safedk.android.utils.Logger;

public class GoogleHelper extends BaseHelper {
    private static GoogleHelper _ins;

    public static GoogleHelper Instance() {
        if (_ins == null) {
            _ins = new GoogleHelper();
        }
        return _ins;
    }

    protected String TAG = "GoogleHelper#";
    // 使用google登录使用的sdk
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that marks the sign-in activity's result; onActivityResult ignores every other
     * code.
     */
    private final int RC_SIGN_IN = 9001;
    /**
     * Top-level database node, so each save lives at users/<id>.
     */
    private final String DataBaseName = "users";
    // 云控制类对象
    private DatabaseReference mDatabase;
    // 注意在授权登录时使用的是Web SDK构建您的应用，即是WebToken
    private final String WebToken = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
    private String UnityObj = "BridgeCtrl";
    /**
     * Sends the reason text itself to Unity, for example the ApiException string from
     * onActivityResult.
     */
    private void OnLoginGoogleFail(String reason) {
        LogD("登录失败:" + reason);
        CallUnity("LoginFail", reason);
    }

    private void SaveCloudCall(boolean isSuc) {
        if (isSuc) {
            CallUnity("SaveCloudSuccess", "上传成功");
        } else {
            CallUnity("SaveCloudFail", "上传失败！");
        }
    }

    private FirebaseAuth mAuth;

    private void FirebaseAuthWithGoogle(GoogleSignInAccount account) {
        // The Google ID token requested in Init is the only credential passed, and the
        // access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(),null);
        // Passing activity ties the listener to that Activity's lifecycle, so it is removed when
        // the Activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    LogD("signInWithCredential:success");
                    OnLoginGoogleSuccess(account);
                } else {
                    LogD("signInWithCredential:failure" + "," + task.getException());
                    OnLoginGoogleFail("signInWithCredential fail!");
                }
            }
        });
    }

    private void OnLoginGoogleSuccess(GoogleSignInAccount account) {

        // The uid comes from the Firebase user that has just signed in, not from the Google
        // account argument.
        final String userID = mAuth.getUid();

        LogD("登录成功:" + userID);
        if (userID == null || userID.isEmpty()) {
            OnLoginGoogleFail("Get UserID is null!");
        }
        // The LoginSuccess message is posted to the UI thread of UnityPlayer.currentActivity
        // instead of being sent from the listener's thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CallUnity("LoginSuccess", userID);
            }
        });
    }

    @Override
    public void Init(Activity _activity) {
        super.Init(_activity);
        // The getInstance calls below need the default FirebaseApp, so initialisation comes first.
        FirebaseApp.initializeApp(_activity);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        // requestIdToken makes the signed-in account carry the ID token that
        // FirebaseAuthWithGoogle needs.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(WebToken)
                .requestEmail()
                .build();
        mAuth = FirebaseAuth.getInstance();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        // Root reference that SaveCloud and LoadCloud build their child paths from.
        mDatabase = FirebaseDatabase.getInstance().getReference();
    }


    public void LoginOut() {
        if (!IsInit()) return;
        LogD("LogOut");
        // The complete listener runs whatever the outcome and reports only a successful sign-out.
        // The failure listener reports a failed one.
        mGoogleSignInClient.signOut().addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (!task.isSuccessful()) return;
                        LogD("LogOutSuccess");
                        CallUnity("LoginOutSuccess", "登出成功");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                LogD("LogOutFail");
                CallUnity("LoginOutFail", "登出失败");
            }
        });

    }

    public void Login() {
        if (!IsInit()) return;
        LogD("Login");

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back later through onActivityResult under RC_SIGN_IN, and nothing is
        // reported to Unity here.
        safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(activity, signInIntent, RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!IsInit()) {
            return;
        }
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed, and that exception's
                // text becomes the LoginFail reason.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                LogD("Google sign in success :" + account.getId());
                FirebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                LogD("Google sign in failed" + e);
                OnLoginGoogleFail(e.toString());
                // Google Sign In failed, update UI appropriately
            }
        }
    }

    public void SaveCloud(String id, String context) {
        if (!IsInit()) return;
        LogD("开始云存档:" + id + " " + context);
        // setValue stores context as a plain string and replaces any earlier save for this id.
        mDatabase.child(DataBaseName).child(id).setValue(context).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        LogD("onComplete");
                    }
                }).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                LogD("存档上传成功");
                SaveCloudCall(true);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                LogD("存档上传失败：" + e.toString());
                SaveCloudCall(false);
            }
        }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                LogD("存档上传取消");
            }
        });
    }

    public void LoadCloud(String id) {
        if (!IsInit()) return;

        LogD("开始云读档:" + id);
        // A failed or cancelled read reaches Unity once, as LoadCloudFail from the failure or cancel
        // listener.
        mDatabase.child(DataBaseName).child(id).get().addOnCompleteListener(new OnCompleteListener<DataSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DataSnapshot> task) {

                // Returning here keeps getResult from being read on a failed task.
                if (!task.isSuccessful()) {
                    LogD("云存档读取失败:" + task.getException());
                    return;
                }
                // A node with no value gives a null getValue, which String.valueOf turns into
                // "null", and the next check reports that as LoadCloudIsEmpty.
                String v = String.valueOf(task.getResult().getValue());
                if (v == null || v == "null") {
                    LogD("云存档读取为null");
                    CallUnity("LoadCloudIsEmpty", "no data");
                    return;
                }
                LogD("云存档读取成功:" + v);
                CallUnity("LoadCloudSuccess", v);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Runs for the same failed task whose complete listener returned early above.
                CallUnity("LoadCloudFail", "读取失败2");
            }
        }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                CallUnity("LoadCloudFail", "读取取消");
            }
        });
    }

    /**
     * Same guarded wrapper as in CommonHelper, here for startActivityForResult, so the result
     * comes back with the request code.
     */
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        activity.startActivityForResult(intent, requestCode);
    }
}
