/*
 * Forwards analytics events from Unity to the HwAdsInterface SDK, Firebase Analytics and Adjust.
 * Init stores the Activity, gets the FirebaseAnalytics instance and logs a GameStart event.
 * EventShare relies on that instance, and the IsInit guards stop the guarded methods from running
 * before Init.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hw.hwadssdk.HwAdsInterface;

public class EventHelper extends BaseHelper {
    private static EventHelper _ins;

    public static EventHelper Instance() {
        if (_ins == null) {
            _ins = new EventHelper();
        }
        return _ins;
    }

    private FirebaseAnalytics mFirebaseAnalytics;
    protected String TAG = "EventHelper#";
    public void Event(String key, String amount){
        if(!IsInit()) return;
    }
    /**
     * Passes the purchase fields through unchanged, with the fixed event name "HwPurchase" and an
     * empty last argument.
     */
    public void EventAdjust(String currency, String poid, String prodid, String revenue, int qty, String type) {
        if (!IsInit()) return;
        HwAdsInterface.HwAnalyticsPurchaseSecondVerify("HwPurchase", currency, poid, prodid, revenue, qty, type, "");
    }
        public void EventShare(String customEventJson, String platformEventJson, String extraPlatformEventJson, String adjustEventJson){
        if(!IsInit()) return;
        HwAdsInterface.HwAnalyticsUserNew(customEventJson, platformEventJson, extraPlatformEventJson, adjustEventJson);
        Bundle bundle = new Bundle();
        // The Firebase event is named by platformEventJson. Its single parameter uses that same
        // string as the key and customEventJson as the value.
        bundle.putString(platformEventJson,customEventJson);
        mFirebaseAnalytics.logEvent(platformEventJson,bundle);
    }
    public void EventShareWithParameters(String oAdjId, String eventName, String[] eventBundle){
        AdjustEvent adjustEvent = new AdjustEvent(oAdjId);
        // A null or odd-length array cannot be split into key/value pairs. In that case the call
        // falls back to EventShare, with oAdjId as the custom value and eventName as the platform
        // name, and nothing is tracked through Adjust.
        if (eventBundle == null || eventBundle.length % 2 != 0) {
            EventShare(oAdjId, eventName,"", "");
        } else {
            // Pairs are read as key then value: {"level","3","mode","hard"} adds level=3 and
            // mode=hard as callback parameters.
            for (int i = 0; i < eventBundle.length - 1; i += 2) {
                adjustEvent.addCallbackParameter(eventBundle[i], eventBundle[i + 1]);
            }
            Adjust.trackEvent(adjustEvent);
        }
    }
    public String GetSSID(){
        if(!IsInit()) return "";
        return  "";
    }
    @Override public void Init(Activity _activity){
        super.Init(_activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);

        Bundle params = new Bundle();
        String key = "GameStart";
        params.putString(key, "1");
        mFirebaseAnalytics.logEvent(key, params);
    }
}
