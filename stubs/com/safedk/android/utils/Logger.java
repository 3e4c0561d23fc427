package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK's logger: logs the line under the tag "SafeDK". */
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
