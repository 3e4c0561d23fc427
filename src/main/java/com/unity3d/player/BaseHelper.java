/*
 * Shared base for the Unity bridge helpers. Init stores the Activity and sets the private flag
 * that IsInit checks, and CallUnity forwards a method name and text to the Unity object
 * BridgeCtrl.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public abstract class BaseHelper {
    protected String TAG = "BaseHelper#";
    protected Activity activity;
    protected void Init(Activity _activity){
        activity = _activity;
        isInit = true;
    }

    /**
     * Java fields are not overridden, so this reads BaseHelper's own TAG, not a subclass's TAG
     * field.
     */
    protected void LogD(String content){
        Log.d(TAG, content);
    }

    protected void LogE(String content){
        Log.e(TAG, content);
    }

    protected void CallUnity(String methodName, String content){
        if(content == null || content.isEmpty())
        {
            content = "";
        }
        UnityPlayer.UnitySendMessage("BridgeCtrl",methodName, content);
    }

    private boolean isInit = false;
    protected boolean IsInit() {
        if(isInit) return true;
        LogE( "AdsHelper is not init!");
        return false;
    }
}
