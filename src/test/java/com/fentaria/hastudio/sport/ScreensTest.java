/*
 * Runs Home, Levels and Level, clicks their views and checks the Intent each starts or the dialog
 * each shows. The helpers reach recycler items as rows of cells, take the next started activity
 * and write to the game database. Every write happens before the screen is built, so the screen
 * shows the new values.
 */
package com.fentaria.hastudio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.game.GameDatabase;

/**
 * Home's menu, the level list and a level's logo grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() {
        // Picasso's content provider is set up before any screen is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The item at position in a recycler laid out in span columns. */
    static View item(RecyclerView recycler, int position, int span) {
        // The recycler's first child holds one child per row. position / span picks the row and
        // position % span the cell, so position 4 with span 3 is row 1, cell 1.
        ViewGroup rows = (ViewGroup) recycler.getChildAt(0);
        return ((ViewGroup) rows.getChildAt(position / span)).getChildAt(position % span);
    }

    /**
     * Counts cells across all rows, so a short last row adds only its own cells.
     */
    static int items(RecyclerView recycler) {
        ViewGroup rows = (ViewGroup) recycler.getChildAt(0);
        int count = 0;
        for (int row = 0; row < rows.getChildCount(); row++) {
            count += ((ViewGroup) rows.getChildAt(row)).getChildCount();
        }
        return count;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Intent started(Activity activity, Class<?> screen) {
        // Takes the next started activity from the queue and fails unless it targets the given
        // screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void update(String table, String column, int value, String where) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // where is raw SQL, so a column that is also a keyword must be quoted, as "delete" is at
        // its call.
        new GameDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().update(table, values, where, null);
    }

    @Test
    public void homePlayOpensLevels() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.playButton.performClick();
        started(home, Levels.class);
    }

    @Test
    public void homeAboutShowsTheStatsAndItsButtonClosesIt() {
        update("tb_settings", "stars", 30, "id=1");
        update("tb_settings", "edit", 4, "id=1");
        update("tb_settings", "\"delete\"", 2, "id=1");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.aboutButton.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        // The stars written above appear here and in the stars field; edit 4 and delete 2 appear
        // as written.
        assertEquals("30/1037", text(content, R.id.txt_pop_up_logo));
        // 20 matches the starting coin count.
        assertEquals("20", text(content, R.id.txt_pop_up_Key));
        assertEquals("30", text(content, R.id.txt_pop_up_stars));
        // With 30 stars, 3 of the 26 levels are open and none is complete.
        assertEquals("3/26", text(content, R.id.txt_pop_up_open));
        assertEquals("0/26", text(content, R.id.txt_pop_up_complet));
        assertEquals("4", text(content, R.id.txt_pop_up_edit));
        assertEquals("2", text(content, R.id.txt_pop_up_delete));
        content.findViewById(R.id.btn_pop_up).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeShareStartsAChooserWithTheStoreLink() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the store link for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fentaria.hastudio.sport"));
    }

    @Test
    public void homeInstaOpensTheProfileInTheAppElseInABrowser() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.instaButton.performClick();
        Intent app = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // Starts are recorded without resolution, so the app intent is taken even though no
        // activity handles it.
        assertEquals("com.insta.android", app.getPackage());

        ComponentName browser = new ComponentName("org.browser", "org.browser.View");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, links);
        // An intent that no activity resolves now throws on start, so the app intent fails and the
        // https view matched by the added filter is started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.instaButton.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertNull(web.getPackage());
        assertTrue(web.getDataString().startsWith("https://www.instagram.com/"));
    }

    @Test
    public void levelsListsEveryLevelLockedByStarsAndOpensLevelOrHome() {
        // 15 stars and 60 solved logos for level 2 drive the figures below.
        update("tb_settings", "stars", 15, "id=1");
        update("tb_lvl", "numTrueLogos", 60, "id=2");
        Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
        assertEquals(26, items(levels.levelsRecycler));
        assertEquals("15", levels.starsText.getText().toString());

        View second = item(levels.levelsRecycler, 1, 1);
        assertEquals("Level 2", text(second, R.id.tv_item_level));
        assertEquals("15/15", text(second, R.id.tv_Item_Stars));
        // 100% follows from the 60 written into numTrueLogos.
        assertEquals("100%", text(second, R.id.tv_pourcentage_Item));
        assertEquals(View.VISIBLE, second.findViewById(R.id.btn_Start_Level).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_Item_blocked).getVisibility());
        View third = item(levels.levelsRecycler, 2, 1);
        // Level 3 needs more than 15 stars, so it is locked and its start button is gone.
        assertEquals(View.GONE, third.findViewById(R.id.btn_Start_Level).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_Item_blocked).getVisibility());

        // The start button and the whole row both open Level 2.
        second.findViewById(R.id.btn_Start_Level).performClick();
        assertEquals(2, started(levels, Level.class).getIntExtra("mLVL", 0));
        second.findViewById(R.id.ll_item_level).performClick();
        assertEquals(2, started(levels, Level.class).getIntExtra("mLVL", 0));

        // The back button and system back both go to Home and finish Levels.
        levels.backLayout.performClick();
        started(levels, Home.class);
        assertTrue(levels.isFinishing());
        Levels again = Robolectric.buildActivity(Levels.class).setup().get();
        again.onBackPressed();
        started(again, Home.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void levelShowsItsLogosInThreeColumnsAndOpensPlayOrLevels() {
        // Logo 2 is marked solved and level 1's count set to 1 to match.
        update("tb_Logos", "isTrue", 1, "id=2");
        update("tb_lvl", "numTrueLogos", 1, "id=1");
        Level level = Robolectric.buildActivity(Level.class, new Intent().putExtra("mLVL", 1)).setup().get();
        // Level 1 has 4 logos: a full row of 3 and a row of 1.
        assertEquals(4, items(level.levelRecycler));
        assertEquals(2, ((ViewGroup) level.levelRecycler.getChildAt(0)).getChildCount());
        assertEquals("1/4", level.trueFlagsText.getText().toString());
        assertEquals("Level 1", level.levelText.getText().toString());
        // Only logo 2, at position 1, shows the solved mark.
        assertEquals(View.GONE, item(level.levelRecycler, 0, 3).findViewById(R.id.iv_item_level_isTrue).getVisibility());
        assertEquals(View.VISIBLE, item(level.levelRecycler, 1, 3).findViewById(R.id.iv_item_level_isTrue).getVisibility());

        // The fourth cell, row 1 cell 0, opens Play for logo 4.
        item(level.levelRecycler, 3, 3).findViewById(R.id.iv_item_level).performClick();
        assertEquals(4, started(level, Play.class).getIntExtra("mID", 0));

        level.backLayout.performClick();
        started(level, Levels.class);
        assertTrue(level.isFinishing());
        // Back from level 2 also returns to Levels.
        Level again = Robolectric.buildActivity(Level.class, new Intent().putExtra("mLVL", 2)).setup().get();
        again.onBackPressed();
        started(again, Levels.class);
    }
}
