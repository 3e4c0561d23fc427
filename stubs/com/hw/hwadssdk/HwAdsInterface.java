package com.hw.hwadssdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the HwAds ad SDK. After initSDK, and after each shown video, it loads a rewarded
 * video on the main thread and tells the listener; showReward plays the loaded one to its end.
 * The other calls log what they get under the tag "HwAds" and answer from the state they hold.
 */
public class HwAdsInterface {
    private static HwAdsRewardVideoListener listener;
    private static Activity activity;
    private static boolean rewardLoaded;
    private static String abTestState = "";

    private static void log(String call, Object... args) {
        Log.i("HwAds", call + " " + Arrays.toString(args));
    }

    private static void loadReward() {
        new Handler(Looper.getMainLooper()).post(() -> {
            rewardLoaded = true;
            if (listener != null) listener.onRewardedVideoLoadSuccess();
        });
    }

    public static void initSDK(Activity act, String appId, String appKey, String a, String b, String c) {
        log("initSDK", appId, appKey, a, b, c);
        activity = act;
        loadReward();
    }

    public static void setHwAdsRewardedVideoListener(HwAdsRewardVideoListener rewardListener) {
        listener = rewardListener;
    }

    public static boolean isRewardLoad() {
        return rewardLoaded;
    }

    public static void showReward(String placement) {
        log("showReward", placement, rewardLoaded);
        if (!rewardLoaded) return;
        rewardLoaded = false;
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
        loadReward();
    }

    public static void trackRewardButtonClick(String placement) {
        log("trackRewardButtonClick", placement);
    }

    public static void setRemoveAdsStatus(boolean status) {
        log("setRemoveAdsStatus", status);
    }

    /** The privacy settings can be shown once the SDK is initialised. */
    public static boolean isPrivacySettingsButtonEnabled() {
        return activity != null;
    }

    public static void presentCMPForm() {
        log("presentCMPForm");
    }

    public static void HwAnalyticsUserABTestState(String state) {
        log("HwAnalyticsUserABTestState", state);
        abTestState = state;
    }

    public static String HwABTestValue() {
        return abTestState;
    }

    /** The install source: the installer's package name, "" when none is known. */
    public static String HwAttributionValue() {
        if (activity == null) return "";
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        return installer == null ? "" : installer;
    }

    public static void HwAnalyticsPurchaseSecondVerify(String event, String currency, String orderId, String productId,
                                                       String revenue, int quantity, String type, String extra) {
        log("HwAnalyticsPurchaseSecondVerify", event, currency, orderId, productId, revenue, quantity, type, extra);
    }

    public static void HwAnalyticsUserNew(String custom, String platform, String extraPlatform, String adjust) {
        log("HwAnalyticsUserNew", custom, platform, extraPlatform, adjust);
    }
}
