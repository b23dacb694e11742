/*
 * Builds the screens under Robolectric and counts ad requests by the AdRequest log lines that
 * contain given extras. The consent test goes from an unknown answer, through the form, to an
 * answer that later screens reuse. The banner test checks that one banner sits in each screen's
 * container and that leaving a level clears the shared banner reference.
 */
package com.fentaria.hastudio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.squareup.picasso.PicassoProvider;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.game.IronSourceBanner;

/**
 * The consent flow and the banner, through the ad SDKs' stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static long adRequests(String extras) {
        // An empty extras string matches every request line, so it counts all of them.
        return ShadowLog.getLogsForTag("AdRequest").stream().filter(log -> log.msg.contains(extras)).count();
    }

    @Test
    public void unknownConsentInTheEeaShowsTheFormWhoseAnswerRequestsAds() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertNotNull(home.consentForm);
        // The request made while the form is up already carries npa=1.
        assertEquals(1, adRequests("npa=1"));

        new HomeConsentListener(home).onFailedToUpdateConsentInfo("offline");
        // A failed consent update adds no request: the count over all lines stays at 1.
        assertEquals(1, adRequests(""));

        // The answer is kept: the next Home asks for non-personalized ads without a form.
        Home next = Robolectric.buildActivity(Home.class).setup().get();
        assertNull(next.consentForm);
        // Two npa=1 lines in all: the first Home's and this one.
        assertEquals(2, adRequests("npa=1"));
    }

    @Test
    public void everyScreenButStartShowsOneFallbackBannerAndLeavingEndsTheSession() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity[] screens = {
                Robolectric.buildActivity(Home.class).setup().get(),
                Robolectric.buildActivity(Levels.class).setup().get(),
                Robolectric.buildActivity(Level.class, new Intent().putExtra("mLVL", 1)).setup().get(),
                Robolectric.buildActivity(Play.class, new Intent().putExtra("mID", 1)).setup().get()};
        // One load on the first screen is followed by exactly one Banner in every screen's
        // container.
        IronSourceBanner.loadBanner(screens[0]);
        for (Activity screen : screens) {
            ViewGroup container = screen.findViewById(R.id.bannerContainer);
            assertEquals(screen.getLocalClassName(), 1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof Banner);
        }

        assertNotNull(IronSourceBanner.banner);
        // Back from the Level screen ends the banner session.
        screens[2].onBackPressed();
        assertNull(IronSourceBanner.banner);
    }
}
