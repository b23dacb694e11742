/*
 * Stand-in for the ad SDK's manager (see g_2): the session manager, the device's scale and the
 * ad of the last touch.
 */
package com.adcolony.sdk;

import android.content.res.Resources;

public class o_2 {
    private final i_2 sessions = new i_2();
    public y_2 m;

    public i_2 g() {
        return sessions;
    }

    /** The device part of the manager. */
    public o_2 i() {
        return this;
    }

    /** The device's scale. */
    public float f() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
