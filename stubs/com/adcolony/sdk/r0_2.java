/* Stand-in for the ad SDK's JSON helpers (see g_2): put a value, false where JSON refuses it. */
package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class r0_2 {
    public static boolean j(JSONObject object, String key, int value) {
        return put(object, key, value);
    }

    public static boolean e(JSONObject object, String key, String value) {
        return put(object, key, value);
    }

    public static boolean k(JSONObject object, String key, boolean value) {
        return put(object, key, value);
    }

    private static boolean put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
