/*
 * Tests the rewarded-ad path as Unity sees it, through messages under the "Unity" log tag: a ready
 * ad plays, reports success and is followed by the next cached ad; an uninitialised helper shows
 * nothing; a video closed without completing reports failure.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hw.hwadssdk.HwAdsInterface;
import com.hw.hwadssdk.HwAdsRewardVideoListener;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

public class AdsHelperTest extends HelperTest {
    @Test
    public void shownRewardSucceedsAndTheNextIsLoaded() {
        AdsHelper ads = AdsHelper.Instance();
        assertTrue(ads.IsReadyReward());
        ads.ShowReward("main");
        assertEquals(List.of("BridgeCtrl.RewardADSuccess: 激励成功", "BridgeCtrl.RewardADCached: Ad cached"), logs("Unity"));
        assertTrue(ads.IsReadyReward());
    }

    @Test
    public void earlyCloseFailsAndNothingIsShownWithoutAnAd() throws Exception {
        // Made with new rather than Instance(), this helper never had Init, so no ad is ready for
        // it.
        AdsHelper notInit = new AdsHelper();
        assertFalse(notInit.IsReadyReward());
        notInit.ShowReward("main");
        assertEquals(List.of(), logs("Unity"));

        Field field = HwAdsInterface.class.getDeclaredField("listener");
        field.setAccessible(true);
        HwAdsRewardVideoListener listener = (HwAdsRewardVideoListener) field.get(null);
        listener.onRewardedVideoLoadSuccess();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoClosed();
        assertEquals(List.of("BridgeCtrl.RewardADCached: Ad cached", "BridgeCtrl.RewardADFail: 激励失败"), logs("Unity"));

        AdsHelper ads = AdsHelper.Instance();
        // The reload after the first show is posted to the main looper and has not run yet, so the
        // second call finds no ad.
        ads.ShowReward("main");
        ads.ShowReward("main");
        assertEquals(1, logs("Unity").stream().filter(m -> m.contains("RewardADSuccess")).count());
    }
}
