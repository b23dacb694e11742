/*
 * Stand-in for the consent SDK's consent information; no consent server is reached here. One
 * per app; the status stays UNKNOWN until a consent form closes.
 */
package com.google.ads.consent;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class ConsentInformation {
    private static final Map<Context, ConsentInformation> instances = new WeakHashMap<>();

    DebugGeography debugGeography;
    ConsentStatus status = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), app -> new ConsentInformation());
    }

    public void addTestDevice(String deviceId) {
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(status);
    }

    /**
     * True in the EEA, and where the location is unknown.
     */
    public boolean g() {
        return debugGeography == null || debugGeography == DebugGeography.DEBUG_GEOGRAPHY_EEA;
    }
}
