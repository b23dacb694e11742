/*
 * Stand-in for the consent SDK's form; no form is fetched here. g() loads it, h() shows it, and
 * it closes at once with NON_PERSONALIZED, the stand-in's fixed answer, kept as the status.
 */
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void g() {
        listener.c();
    }

    public void h() {
        listener.d();
        ConsentInformation.getInstance(context).status = ConsentStatus.NON_PERSONALIZED;
        listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /* The form's options: personalized ads, non-personalized ads, ad-free; all kept off here. */
        public Builder j() {
            return this;
        }

        public Builder i() {
            return this;
        }

        public Builder g() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(context, listener);
        }
    }
}
