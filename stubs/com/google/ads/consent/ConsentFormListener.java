/* Stand-in for the consent SDK's form listener (see ConsentForm): c() loaded, d() opened. */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }

    public void c() {
    }

    public void d() {
    }
}
