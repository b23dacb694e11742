/* Stand-in for StartApp's full-screen ads (see Banner): there is no ad to show. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
