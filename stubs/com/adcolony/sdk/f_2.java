/* Stand-in for the ad SDK's entry point (see g_2): it hands out the one manager. */
package com.adcolony.sdk;

public class f_2 {
    private static final o_2 manager = new o_2();

    public static o_2 d() {
        return manager;
    }
}
