/*
 * Stand-in for an AdMob ad request; no ad network is reached here. The request keeps its
 * network extras, and building one logs it, as the request that would be sent.
 */
package com.google.android.gms.ads;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<Class<?>, Bundle> extras;

    AdRequest(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }

        public AdRequest build() {
            Log.i("AdRequest", "request with extras " + extras);
            return new AdRequest(extras);
        }
    }
}
