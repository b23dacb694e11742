/*
 * Receives IronSource interstitial events for the home screen, but every callback is empty, so
 * loading, showing, failing or clicking an ad changes no app state.
 */
package app.game;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.fentaria.hastudio.sport.Home;

public class HomeInterstitialListener implements InterstitialListener {

    /**
     * The Home argument is neither stored nor used.
     */
    public HomeInterstitialListener(Home home){

    }

    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
