/*
 * Sets up the game's start screen: it starts a consent status check and IronSource and StartApp ad
 * setup, then wires four menu buttons to HomeMenuListener and shows the star and helper totals
 * read from GameDatabase. The menu listeners and the consent listener each get this activity, so
 * they can reach its public fields. IronSource is told about pause and resume through the
 * activity's lifecycle callbacks. requestAds builds an AdMob request, adding the non-personalized
 * extra only when asked.
 */
package com.fentaria.hastudio.sport;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

import base.BaseActivity;

import java.util.Objects;

import app.game.GameDatabase;
import app.game.HomeInterstitialListener;
import app.game.HomeMenuListener;
import app.game.IronSourceBanner;

public class Home extends BaseActivity {
    public TextView starsText, helpersText;
    /**
     * Filled once in onCreate from the database and shown as text; nothing in this class reloads
     * them on resume.
     */
    public int starCount, helperCount;
    public Button playButton;
    public ImageButton shareButton, aboutButton, instaButton;
    public GameDatabase database;
    public ConsentForm consentForm;

    /**
     * A null home throws NullPointerException from requireNonNull before any request is built;
     * with isPersonalized true, the request carries no extras bundle.
     */
    public static void requestAds(Home home, boolean isPersonalized){
        Objects.requireNonNull(home);
        if (isPersonalized)
        {
            AdRequest request = new AdRequest.Builder()
                    .build();
        }
        else
            {
            // "npa" asks for non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity);

        ConsentInformation.getInstance(this).addTestDevice("");
        // Makes the consent SDK treat this device as being in the EEA, so the consent path for
        // that region is taken.
        ConsentInformation.getInstance(this).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        // The update result arrives later through HomeConsentListener, which holds this activity;
        // onCreate goes on without waiting for it.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[] {"pub-0000000000000000"},
                new HomeConsentListener(this));

        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new HomeInterstitialListener(this));
        StartAppSDK.init(this,getString(R.string.startappid),false);
        String ironSrcKey = getString(R.string.ironsource);
        // Uses the IronSource key from string resources and starts only the interstitial ad unit.
        IronSource.init(this,ironSrcKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSourceBanner.initIronSource(this);
        IronSourceBanner.loadBanner(this);
        database = new GameDatabase(this);
        playButton = findViewById(R.id.buttonPlayHome);
        // Each button gets its own listener holding this activity and an int code: play 0, about
        // 1, share 2, instaButton 3.
        playButton.setOnClickListener(new HomeMenuListener(this, 0));
        shareButton = findViewById(R.id.imageButtonHome_share);
        shareButton.setOnClickListener(new HomeMenuListener(this, 2));
        aboutButton = findViewById(R.id.imageButtonHome_about);
        aboutButton.setOnClickListener(new HomeMenuListener(this, 1));
        instaButton = findViewById(R.id.imageButtonHome_insta);
        instaButton.setOnClickListener(new HomeMenuListener(this, 3));
        helpersText = findViewById(R.id.textViewHomeHelpers);
        starsText = findViewById(R.id.textViewHomeStars);
        // Must come after the database is created above; the counts are shown as plain decimal
        // text.
        starCount = database.getStars();
        helperCount = database.getHelper();
        starsText.setText(String.valueOf(starCount));
        helpersText.setText(String.valueOf(helperCount));
        IronSource.loadInterstitial();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to IronSource so its SDK follows this activity's lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
