/* Stand-in for AdMob's set-up status (see MobileAds). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
