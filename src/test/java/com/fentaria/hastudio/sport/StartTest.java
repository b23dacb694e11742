/*
 * Robolectric tests of start-up: one resolves the launcher activity, steps the main looper's clock
 * to time Start's hand-off to Home, then reads Home's counters and banner; the other writes
 * settings before building Home and checks that Home shows them.
 */
package com.fentaria.hastudio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.game.GameDatabase;

/**
 * The app starts from its launcher entry, and Home shows the database's totals. Run alone, it
 * prints what Home shows: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartOpensHomeAfterThreeSecondsAndFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Start.class, launcher);

        // Time is stepped in two parts: at 2500 ms nothing has started yet, and by 2500 + 500 =
        // 3000 ms Home has, so the delay is above 2500 ms and at most 3000 ms.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(start).peekNextStartedActivity());
        assertFalse(start.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // getNextStartedActivity removes the intent, unlike peekNextStartedActivity above, which
        // only looks.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Home is built from the very intent Start sent, so it sees any extras Start put on it.
        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        ViewGroup banner = home.findViewById(R.id.bannerContainer);
        // This prints before the asserts, so the output appears even when they fail; the cast
        // needs the banner's first child to be a TextView.
        System.out.println("Home opened: stars " + home.starsText.getText() + ", coins " + home.helpersText.getText()
                + ", banner " + banner.getChildAt(0).getClass().getSimpleName() + " \"" + ((TextView) banner.getChildAt(0)).getText() + "\"");
        assertEquals("0", home.starsText.getText().toString());
        assertEquals("20", home.helpersText.getText().toString());
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    public void homeShowsTheStarsAndCoinsOfSettingsRowOne() {
        GameDatabase database = new GameDatabase(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("stars", 42);
        // update changes existing rows only, so this relies on the row with id 1 already existing
        // once the database is opened.
        database.getWritableDatabase().update("tb_settings", values, "id=1", null);
        database.setHelper(7);

        // Home is built after both writes, so the values it reads during setup are the new ones.
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        assertEquals("42", home.starsText.getText().toString());
        assertEquals("7", home.helpersText.getText().toString());
    }
}
