/*
 * Requests ads through Home when the consent form closes, personalized or not according to the
 * status the user chose.
 */
package com.fentaria.hastudio.sport;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class HomeConsentFormListener extends ConsentFormListener {
    public final Home home;

    public HomeConsentFormListener(Home home) {
        this.home = home;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // UNKNOWN or any other status requests nothing, and userPrefersAdFree is not read.
        switch (consentStatus) {
            case PERSONALIZED:
                Home.requestAds(this.home, true);
                break;
            case NON_PERSONALIZED:
                Home.requestAds(this.home, false);
                break;
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {

    }

    @Override
    public void c() {
        // Reads home.consentForm, which HomeConsentListener assigns before it shows the form.
        home.consentForm.h();
    }

    @Override
    public void d() {

    }
}
