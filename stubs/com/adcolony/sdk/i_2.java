/* Stand-in for the ad SDK's session manager (see g_2): ads by session id, and error reports. */
package com.adcolony.sdk;

import android.util.Log;

import java.util.HashMap;

public class i_2 {
    public HashMap<String, y_2> d = new HashMap<>();

    public void b(String type, String id) {
        Log.e("AdColony", "Message '" + type + "' sent with invalid id: " + id);
    }
}
