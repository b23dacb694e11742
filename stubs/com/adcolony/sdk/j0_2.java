/* Stand-in for the ad SDK's notices (see g_2): a notice goes to the log. */
package com.adcolony.sdk;

import android.util.Log;

public class j0_2 {
    public static void i(String text, int length) {
        Log.i("AdColony", text);
    }
}
