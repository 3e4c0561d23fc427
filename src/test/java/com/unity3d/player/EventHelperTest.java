/*
 * Tests where each analytics call lands, read from the log tags of Adjust, HwAds and Firebase
 * Analytics.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class EventHelperTest extends HelperTest {
    private final EventHelper events = EventHelper.Instance();

    @Test
    public void initLogsGameStart() {
        // Init runs again after setup has cleared the log, so only this call's GameStart event is
        // seen.
        events.Init(activity);
        assertEquals(List.of("logEvent: GameStart GameStart=1"), logs("FirebaseAnalytics"));
    }

    @Test
    public void eventAdjustAsksForThePurchaseCheck() {
        events.EventAdjust("USD", "order-1", "gems_100", "0.99", 1, "inapp");
        // The purchase goes out under the event name HwPurchase with an empty last argument.
        assertEquals(List.of("HwAnalyticsPurchaseSecondVerify [HwPurchase, USD, order-1, gems_100, 0.99, 1, inapp, ]"), logs("HwAds"));
    }

    @Test
    public void eventShareReachesTheSdkAndAnalytics() {
        events.EventShare("level_3", "level_up", "x", "y");
        assertEquals(List.of("HwAnalyticsUserNew [level_3, level_up, x, y]"), logs("HwAds"));
        assertEquals("logEvent: level_up level_up=level_3", logs("FirebaseAnalytics").get(0));
    }

    @Test
    public void pairsBecomeAdjustCallbackParametersAndOddOnesFallBackToEventShare() {
        events.EventShareWithParameters("abc123", "level_up", new String[]{"level", "3", "mode", "hard"});
        assertEquals(List.of("trackEvent: abc123 {level=3, mode=hard}"), logs("Adjust"));

        // An odd-length array or null gives no key-value pairs: Adjust gets nothing and each call
        // falls back to an HwAds event with two empty arguments.
        events.EventShareWithParameters("abc123", "level_up", new String[]{"level"});
        events.EventShareWithParameters("abc123", "level_up", null);
        assertEquals(1, logs("Adjust").size());
        assertEquals(List.of("HwAnalyticsUserNew [abc123, level_up, , ]", "HwAnalyticsUserNew [abc123, level_up, , ]"), logs("HwAds"));
    }
}
