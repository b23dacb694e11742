/*
 * Receives IronSource interstitial events for a level screen, but every callback is empty, so
 * loading, showing, failures and clicks change no app state.
 */
package app.game;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.fentaria.hastudio.sport.Level;

public class LevelInterstitialListener implements InterstitialListener {
    /**
     * The Level argument is neither stored nor used.
     */
    public LevelInterstitialListener(Level level){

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
