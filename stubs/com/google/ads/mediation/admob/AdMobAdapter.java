/* Stand-in for AdMob's mediation adapter, which keys an ad request's extras (see AdRequest). */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
