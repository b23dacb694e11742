/* Stand-in for one ad of the ad SDK (see g_2); q is its ready flag. */
package com.adcolony.sdk;

public class y_2 {
    public boolean q;
}
