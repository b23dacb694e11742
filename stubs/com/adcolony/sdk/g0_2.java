/* Stand-in for the ad SDK's screenshot manager (see g_2). */
package com.adcolony.sdk;

public class g0_2 {
}
