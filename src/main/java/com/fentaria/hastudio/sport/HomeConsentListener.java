/*
 * Handles the result of a consent-info update for Home. Once the g() check on the shared
 * ConsentInformation passes, a known PERSONALIZED or NON_PERSONALIZED status goes straight to
 * Home.requestAds. UNKNOWN instead builds a ConsentForm, stores it in home.consentForm and calls
 * g() on it. HomeConsentFormListener then makes the ad request after the form closes, so ads are
 * requested from one class or the other depending on whether consent was already known. A failed
 * update does nothing.
 */
package com.fentaria.hastudio.sport;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

// GDPR
public class HomeConsentListener implements ConsentInfoUpdateListener {
    public final Home home;

    public HomeConsentListener(Home home) {
        this.home = home;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this.home.getBaseContext());
        if (consentInformation.g()) {
            switch (consentStatus) {
                case PERSONALIZED:
                    Home.requestAds(this.home, true);
                    break;
                case NON_PERSONALIZED:
                    Home.requestAds(this.home, false);
                    break;
                case UNKNOWN:
                    // If the URL constructor throws, privacyUrl stays null and that null is what
                    // the builder receives.
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://gamemaker.example/privacy-policy/");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // Stored on home before g() is called, so HomeConsentFormListener.c() reaches
                    // this same form through home.consentForm.
                    home.consentForm = new ConsentForm.Builder(this.home, privacyUrl)
                            .withListener(new HomeConsentFormListener(this.home))
                            .j()
                            .i()
                            .g()
                            .build();
                    this.home.consentForm.g();
                    break;
            }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {

    }
}
