/*
 * Listener that HwAdsInterface calls as rewarded videos load and play.
 */
package com.hw.hwadssdk;

/** Stand-in for the HwAds SDK's rewarded-video listener. */
public interface HwAdsRewardVideoListener {
    void onAdRevenuePaid(double value);
    void onRewardedVideoClicked();
    void onRewardedVideoClosed();
    void onRewardedVideoCompleted();
    void onRewardedVideoLoadFailure();
    void onRewardedVideoLoadSuccess();
    void onRewardedVideoPlaybackError();
    void onRewardedVideoStarted();
}
