/*
 * Groups the bridge calls Unity makes to share a save file, read privacy, A/B test and attribution
 * values from the HwAdsInterface SDK, read the app version and notification state, and show the
 * Google Play in-app review. Init creates the ReviewManager and starts an asynchronous request
 * whose ReviewInfo is cached, and showComment does nothing until that request has succeeded.
 * Methods that use activity, such as ArchiveShare, GetVersion and IsEnableNotification, need Init
 * to have run first.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.hw.hwadssdk.HwAdsInterface;
import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommonHelper extends BaseHelper {
    private static CommonHelper _ins;

    public static CommonHelper Instance() {
        if (_ins == null) {
            _ins = new CommonHelper();
        }
        return _ins;
    }

    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    protected String TAG = "CommonHelper#";


    /**
     * Only the last segment of path is used, and the file is looked up in the app's external files
     * directory. For example, "saves/slot1.json" opens slot1.json there.
     */
    public void ArchiveShare(String path) {
        Log.d("ArchiveShare", path);

        // 配置intent的action等信息，表明这个会话要进行分享
        String jsonStr = "";
        BufferedReader br = null;
        try {
            String[] pathSegments = path.split("/");
            File file = new File(activity.getExternalFilesDir(null), pathSegments[pathSegments.length - 1]);
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuffer sb = new StringBuffer();
            String str = "";
            // readLine strips line breaks, so a multi-line file is shared as one joined line.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            jsonStr = sb.toString();
        } catch (Exception e) {
            Log.e("ArchiveShare", e.toString());
            return;
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ignored) {
            }
        }

        Log.d("ArchiveShare Json", jsonStr);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, jsonStr);
        shareIntent.setType("text/plain");
        // 调用startActivity()，同时传入intent和选择器标题
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, Intent.createChooser(shareIntent, "发送存档到"));
    }

    public void TrackRewardButtonClick(String placement) {
        Log.i(TAG, "TrackRewardButtonClick: " + placement);
        HwAdsInterface.trackRewardButtonClick(placement);
    }

    public void SetRemoveAdsStatus(boolean status) {
        Log.i(TAG, "SetRemoveAdsStatus: " + status);
        HwAdsInterface.setRemoveAdsStatus(status);
    }

    public boolean IsPrivacySettingsButtonEnabled() {
        return HwAdsInterface.isPrivacySettingsButtonEnabled();
    }

    public void ResetPrivacySettings() {
        HwAdsInterface.presentCMPForm();
    }

    public String GetVersion() {
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo packageInfo;
        // Stays empty when the package lookup fails, so the caller gets "" instead of an
        // exception.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }
    public void  SetUserABTestGetState(boolean status){
        // The SDK takes the flag as the string "yes" or "no".
        HwAdsInterface.HwAnalyticsUserABTestState(status?"yes":"no");
    }
    public  String  GetHwABTestValue(){
        Log.d("Unity", "GetHwABTestValue Call");
        String result = HwAdsInterface.HwABTestValue();
        Log.d("Unity", "GetHwABTestValue Result:" + result);
        return result;
    }
    public  String GetHwAttributionValue(){
        return  HwAdsInterface.HwAttributionValue();
    }
    public boolean IsEnableNotification(){
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }
    public void Init(Activity _activity){

        super.Init(_activity);
        manager = ReviewManagerFactory.create(activity);
        // Init has no repeat guard here, so each call creates a new manager and sends a new
        // request, and the latest successful result overwrites reviewInfo.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                reviewInfo = task.getResult();
                LogD("init: get reviewInfo success" + Thread.currentThread().getId());
            } else {
                LogD("init: get reviewInfo failed");
            }
        });
    }
    public void showComment() {
        LogD("showComment: ");
        // Both are needed. manager is null before Init, and reviewInfo stays null if the request
        // failed or has not finished yet.
        if (manager == null || reviewInfo == null) {
            return;
        }
        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
        // The listener only logs the outcome, and nothing is sent to Unity.
        flow.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                LogD("showComment: success");
            } else {
                LogD("showComment: failed");
            }
        });

    }

    /**
     * Starts the activity through a wrapper that first writes a trace line with the imported
     * Logger and skips a null intent.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
