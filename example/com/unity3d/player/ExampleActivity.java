package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The example host: plays Unity's part. It starts the helpers as the game's C# scripts do and
 * hands every activity result on to GoogleHelper.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        AdsHelper.Instance().Init(this);
        CommonHelper.Instance().Init(this);
        EventHelper.Instance().Init(this);
        GoogleHelper.Instance().Init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleHelper.Instance().onActivityResult(requestCode, resultCode, data);
    }
}
