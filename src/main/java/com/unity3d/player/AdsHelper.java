/*
 * Wraps the HwAdsInterface rewarded-video SDK in a lazily created singleton and reports ad
 * outcomes to Unity through CallUnity. Init must run first. It starts the SDK, installs the
 * listener and marks both this class and BaseHelper as initialised, and IsReadyReward and
 * ShowReward do nothing before then. The listener keeps one flag, rewardVerify, across its
 * callbacks. A successful load clears it, completion sets it, and closing the ad turns it into
 * RewardADSuccess or RewardADFail.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import com.hw.hwadssdk.HwAdsInterface;
import com.hw.hwadssdk.HwAdsRewardVideoListener;

public class AdsHelper extends BaseHelper {
    private static AdsHelper _ins;

    public static AdsHelper Instance() {
        if (_ins == null) {
            _ins = new AdsHelper();
        }
        return _ins;
    }

    protected String TAG = "AdsHelper#";
    private boolean isInit = false;
    /**
     * Cleared by onRewardedVideoLoadSuccess and set only by onRewardedVideoCompleted, so closing
     * the ad reports success only when playback finished after the last load.
     */
    private boolean rewardVerify = false;
    private void setRewardListener(){
        HwAdsInterface.setHwAdsRewardedVideoListener(new HwAdsRewardVideoListener() {
            @Override
            public void onAdRevenuePaid(double value) {
            }
            @Override
            public void onRewardedVideoClicked() {

            }

            @Override
            public void onRewardedVideoClosed() {
                Log.i(TAG, "onRewardedVideoClosed:" + rewardVerify);
                if(rewardVerify)
                {
                    CallUnity("RewardADSuccess", "激励成功");
                }
                else
                {
                    CallUnity("RewardADFail", "激励失败");
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                rewardVerify = true;
                Log.i(TAG, "onRewardedVideoCompleted!");
            }

            @Override
            public void onRewardedVideoLoadFailure() {
                Log.i(TAG, "onRewardedVideoLoadFailure");
            }

            @Override
            public void onRewardedVideoLoadSuccess() {
                rewardVerify = false;
                CallUnity("RewardADCached", "Ad cached");
                Log.i(TAG, "onRewardedVideoLoadSuccess");
            }

            @Override
            public void onRewardedVideoPlaybackError() {
                Log.i(TAG, "onRewardedVideoPlaybackError");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.i(TAG, "onRewardedVideoStarted");
            }
        });
    }
    public void Init(Activity _activity) {
        // A repeated call returns here, so the SDK is started and the listener registered at most
        // once.
        if (isInit) return;
        super.Init(_activity);
        HwAdsInterface.initSDK(this.activity,"YOUR_APP_ID","YOUR_APP_KEY","yes","no","no");
        setRewardListener();
        isInit = true;
    }
    public  boolean IsReadyReward(){
        if(!IsInit()) return false;
        return HwAdsInterface.isRewardLoad();
    }
    public  void LoadReward(){}
    public  void ShowReward(String caches) {
        // A call made before the ad has loaded ends here without reaching the SDK, and Unity gets
        // no callback.
        if (!IsInit() || !IsReadyReward()) return;
        HwAdsInterface.showReward(caches);
    }
}
