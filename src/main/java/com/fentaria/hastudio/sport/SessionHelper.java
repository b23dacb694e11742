package com.fentaria.hastudio.sport;

import app.game.IronSourceBanner;

public class SessionHelper {
    /**
     * Ends the banner session of the screen being left: the shared reference its banner was kept
     * under is dropped.
     */
    public static void onLeaveScreen() {
        IronSourceBanner.banner = null;
    }
}
