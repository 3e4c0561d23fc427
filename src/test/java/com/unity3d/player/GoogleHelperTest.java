/*
 * Tests Google sign-in and cloud saves: the sign-in screen's result leads to a Firebase sign-in
 * whose uid is sent to Unity, saves and loads go to the in-memory database, and each outcome
 * reaches Unity as one message under the "Unity" log tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class GoogleHelperTest extends HelperTest {
    private final GoogleHelper google = GoogleHelper.Instance();

    /** Logs in, and the sign-in screen hands back the given result. */
    private void login(Intent result) {
        google.Login();
        // Login must start the sign-in screen for a result with request code 9001; receiveResult
        // then calls ExampleActivity.onActivityResult, which hands it to the helper.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void loginSendsTheFirebaseUid() {
        login(new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-1").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "token-1"));
        // The uid is derived from the id token, so the expected message reads it from
        // FirebaseAuth.
        assertEquals(List.of("BridgeCtrl.LoginSuccess: " + FirebaseAuth.getInstance().getUid()), logs("Unity"));
    }

    @Test
    public void loginFailsWhenCancelledOrRefused() {
        // No account id means a cancelled sign-in; an id without a token is refused by Firebase
        // Auth; the result with request code 1 must be ignored, so two failures are expected.
        login(new Intent());
        login(new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-1"));
        google.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-1"));
        assertEquals(List.of("BridgeCtrl.LoginFail: com.google.android.gms.common.api.ApiException: 12501: Sign in cancelled",
                "BridgeCtrl.LoginFail: signInWithCredential fail!"), logs("Unity"));
    }

    @Test
    public void loginOutSucceeds() {
        google.LoginOut();
        assertEquals(List.of("BridgeCtrl.LoginOutSuccess: 登出成功"), logs("Unity"));
    }

    @Test
    public void savedTextLoadsBack() {
        google.SaveCloud("player-1", "{\"coins\":4}");
        google.SaveCloud("player-1", "{\"coins\":5}");
        google.LoadCloud("player-1");
        assertEquals(List.of("BridgeCtrl.SaveCloudSuccess: 上传成功", "BridgeCtrl.SaveCloudSuccess: 上传成功",
                "BridgeCtrl.LoadCloudSuccess: {\"coins\":5}"), logs("Unity"));
    }

    @Test
    public void aFailedLoadIsSentOnce() {
        FirebaseDatabase.getInstance().goOffline();
        google.LoadCloud("player-1");
        FirebaseDatabase.getInstance().goOnline();
        assertEquals(List.of("BridgeCtrl.LoadCloudFail: 读取失败2"), logs("Unity"));
    }

    @Test
    public void nothingStoredIsEmptyAndNothingRunsBeforeInit() {
        // Nothing stored at this path reads as null and gives the empty message; the helper made
        // with new never had Init, so its four calls must send nothing.
        google.LoadCloud("player-unknown");
        GoogleHelper notInit = new GoogleHelper();
        notInit.Login();
        notInit.LoginOut();
        notInit.SaveCloud("player-2", "x");
        notInit.LoadCloud("player-1");
        assertEquals(List.of("BridgeCtrl.LoadCloudIsEmpty: no data"), logs("Unity"));
    }
}
