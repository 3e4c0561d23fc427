package com.google.firebase.appcheck;

import android.util.Log;

/** Stand-in for Firebase App Check: logs the installed provider factory. */
public class FirebaseAppCheck {
    public static FirebaseAppCheck getInstance() {
        return new FirebaseAppCheck();
    }

    public void installAppCheckProviderFactory(Object factory) {
        Log.i("FirebaseAppCheck", "installAppCheckProviderFactory: " + factory.getClass().getSimpleName());
    }
}
