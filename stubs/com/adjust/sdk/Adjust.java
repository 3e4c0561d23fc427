package com.adjust.sdk;

import android.util.Log;

/** Stand-in for Adjust, an attribution service: logs each tracked event under the tag "Adjust". */
public class Adjust {
    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent: " + event.eventToken + " " + event.callbackParameters);
    }
}
