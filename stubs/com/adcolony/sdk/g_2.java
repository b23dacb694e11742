/*
 * Stand-in for the ad SDK that ad/overlay belongs to; no ad network is reached here. g_2 is one
 * of its messages: a type and a JSON payload. Sending one writes it to the log, where a caller
 * can see it.
 */
package com.adcolony.sdk;

import android.util.Log;

import org.json.JSONObject;

public class g_2 {
    public String a;
    public JSONObject b;

    public g_2(String type, int moduleId, JSONObject payload) {
        this.a = type;
        this.b = payload;
    }

    /** The reply to this message, carrying the given payload. */
    public g_2 a(JSONObject payload) {
        return new g_2(a, 0, payload);
    }

    public void b() {
        Log.i("AdColony", a + " " + b);
    }
}
