package com.fentaria.hastudio.sport;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity;

import app.game.StartToHomeRunnable;

public class Start extends BaseActivity {
    /**
     * Shows the splash layout, and StartToHomeRunnable continues after a fixed 3000 ms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disable splash ad for startapp
        StartAppAd.disableSplash();

        // hide title bar at top and full screen design for start activity
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features and flags are set before setContentView, since requesting a feature
        // after content is set throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // set start_activity layout to start activity
        setContentView(R.layout.start_activity);

        // continue after 3 seconds
        new Handler().postDelayed(new StartToHomeRunnable(this), 3000);
    }
}
