/*
 * Drives the Play screen by tapping keys in the key recycler and tapping or reading tiles in the
 * answer recycler. Results are checked against GameDatabase: stars, solved counts and the coin
 * count from getHelper, which starts at 20. Delayed steps are reached by advancing the main looper
 * with idle. These steps are the blink after a wrong answer, the move to the next logo and the
 * dialog for a newly opened level. ScreensTest.update changes the database before a screen is
 * built, so that screen reads the new values.
 */
package com.fentaria.hastudio.sport;

import static com.fentaria.hastudio.sport.ScreensTest.item;
import static com.fentaria.hastudio.sport.ScreensTest.started;
import static com.fentaria.hastudio.sport.ScreensTest.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.game.GameDatabase;

/**
 * Playing a logo. Logo 1 is LIONS with the keys QZOSLNIX, the wrong ones XQZ.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    GameDatabase database;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        database = new GameDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * The logo id goes in as the mID extra.
     */
    static Play play(int logoId) {
        return Robolectric.buildActivity(Play.class, new Intent().putExtra("mID", logoId)).setup().get();
    }

    static TextView key(Play play, int index) {
        // Keys are laid out in rows of 8.
        return item(play.keyRecyclerView, index, 8).findViewById(R.id.textViewitemKey);
    }

    static TextView tile(Play play, int index) {
        // Tiles are laid out in rows of up to 9, or as many as the answer has; LIONS gives one row
        // of 5.
        return item(play.answerRecyclerView, index, Math.min(play.answer.length(), 9)).findViewById(R.id.textViewitemKeyAnswar);
    }

    /** Taps the keys whose letters spell word, each the first free key of that letter. */
    static void type(Play play, String word) {
        // Only keys with flag 0 qualify, so a repeated letter takes the next free key of that
        // letter; a letter with no free key is skipped.
        for (char letter : word.toCharArray()) {
            for (int k = 0; k < play.keyItems.size(); k++) {
                if (play.keyItems.get(k).name.equals(String.valueOf(letter)) && play.keyItems.get(k).flag == 0) {
                    key(play, k).performClick();
                    break;
                }
            }
        }
    }

    static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void playShowsLogoTilesAndKeysAndAKeyFillsTheFirstEmptyTile() throws Exception {
        Play play = play(3);
        assertEquals("RED STARS", play.answer);
        assertEquals("-", tile(play, 3).getText().toString());
        assertEquals(11, play.keyItems.size());
        // The flag image loads asynchronously, so the loop sleeps and runs the looper in 20 ms
        // steps, at most 50 times.
        for (int wait = 0; wait < 50 && play.flagImage.getDrawable() == null; wait++) {
            Thread.sleep(20);
            idle(20);
        }
        assertNotNull(play.flagImage.getDrawable());

        type(play, "E");
        assertEquals("E", tile(play, 0).getText().toString());
        // The index says which key filled tile 0, so that key's cell can be checked hidden now and
        // shown again later.
        int e = play.answerItems.get(0).index;
        assertEquals(View.INVISIBLE, ((View) key(play, e).getParent()).getVisibility());

        // The space counts as revealed; a tap on an empty tile changes nothing.
        tile(play, 1).performClick();
        // 2 is the E plus the space.
        assertEquals(2, play.revealedCount);
        // Tapping a filled tile empties it and gives its key back, leaving only the space counted.
        tile(play, 0).performClick();
        assertEquals("", tile(play, 0).getText().toString());
        assertEquals(View.VISIBLE, ((View) key(play, e).getParent()).getVisibility());
        assertEquals(1, play.revealedCount);
    }

    @Test
    public void rightAnswerSavesTheSolveAndSlidesInTheNextLogoOrGoesBackToLevel() {
        Play play = play(1);
        type(play, "LIONS");
        assertEquals(2, play.playState);
        assertEquals(1, database.getStars());
        assertEquals(1, database.getNumTrueLogos(1));
        // 22 is the starting 20 plus 2 for the solve.
        assertEquals(22, database.getHelper());
        assertEquals(2, database.getNextLogoId(1, 1));

        // After 3 s the next logo, 2, has replaced the solved one and input is open again.
        idle(3000);
        assertEquals(2, play.logoId);
        assertEquals("EAGLES", play.answer);
        assertEquals(View.GONE, play.nullClickLayout.getVisibility());
        assertEquals(View.VISIBLE, play.recyclerLayout.getVisibility());

        // Level 2 is marked all solved and then logo 6 is reset, so solving logo 6 leaves nothing
        // unsolved and Play goes back to Level 2.
        update("tb_Logos", "isTrue", 1, "numlvl=2");
        Play last = play(6);
        update("tb_Logos", "isTrue", 0, "id=6");
        type(last, "SHARKS");
        idle(3000);
        assertEquals(2, started(last, Level.class).getIntExtra("mLVL", 0));
    }

    @Test
    public void wrongAnswerBlinksAndPlayGoesOn() {
        Play play = play(1);
        // X, Q and Z are wrong keys, so XQZON fills all five tiles with a wrong word.
        type(play, "XQZON");
        assertEquals(View.VISIBLE, play.nullClickLayout.getVisibility());
        idle(300);
        // State 1 holds at 300 ms and returns to 0 at 2300 ms.
        assertEquals(1, play.playState);
        idle(2000);
        assertEquals(0, play.playState);
        assertEquals(View.GONE, play.nullClickLayout.getVisibility());
        assertEquals(0, database.getStars());
        tile(play, 4).performClick();
        // Tile 4 was filled, so the tap clears it and 4 of 5 remain.
        assertEquals(4, play.revealedCount);
    }

    @Test
    public void revealFillsTheFirstEmptyTileForTenCoinsElseOffersCoins() {
        Play play = play(1);
        // The first empty tile gets the right letter L for 10 of the 20 coins.
        play.editButton.performClick();
        assertEquals("L", tile(play, 0).getText().toString());
        assertEquals(10, database.getHelper());
        assertEquals(1, database.getEdit());
        tile(play, 0).performClick();
        // A revealed tile does not clear on tap: the count stays at 1.
        assertEquals(1, play.revealedCount);

        play.editButton.performClick();
        assertEquals("I", tile(play, 1).getText().toString());
        assertEquals(0, play.coins);
        // With 0 coins the third reveal fills nothing and shows a dialog, and the coins stay at 0.
        play.editButton.performClick();
        assertEquals("", tile(play, 2).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, database.getHelper());
    }

    @Test
    public void removeTakesUpToThreeWrongKeysForTenCoinsAndClearsOnePlaced() {
        Play play = play(1);
        type(play, "X");
        // Remove clears tile 0, where the wrong X sat, hides the wrong keys at 0, 1 and 7 for 10
        // coins, and leaves key 4.
        play.deleteButton.performClick();
        assertEquals("", tile(play, 0).getText().toString());
        assertEquals(10, database.getHelper());
        assertTrue(play.falseKeyLetters.isEmpty());
        for (int k : new int[] {0, 1, 7}) {
            assertEquals(View.INVISIBLE, ((View) key(play, k).getParent()).getVisibility());
        }
        assertEquals(View.VISIBLE, ((View) key(play, 4).getParent()).getVisibility());

        // With no wrong keys left, a second remove costs nothing and the word can still be typed.
        play.deleteButton.performClick();
        assertEquals(10, database.getHelper());
        type(play, "LIONS");
        assertEquals(2, play.playState);
    }

    @Test
    public void addCoinsDialogGivesFiftyCoinsAfterTheVideoOrJustCloses() {
        Play play = play(1);
        play.addHelperLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog adds no coins.
        dialog.findViewById(R.id.ibtn_popup_uo_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(20, database.getHelper());

        play.addHelperLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The key button adds 50: 20 + 50 = 70, which helperText shows as well.
        dialog.findViewById(R.id.btn_popup_key).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(70, database.getHelper());
        assertEquals("70", play.helperText.getText().toString());
    }

    @Test
    public void aSolveThatOpensALevelShowsItsNumberThenGoesOn() {
        // 14 stars; the solve makes 15, the number level 2 shows as needed in ScreensTest, so
        // level 2 opens.
        update("tb_settings", "stars", 14, "id=1");
        Play play = play(1);
        type(play, "LIONS");
        idle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("level 2", ((TextView) dialog.findViewById(R.id.tv_popup_level)).getText().toString());
        dialog.findViewById(R.id.btn_popup_open).performClick();
        assertFalse(dialog.isShowing());
        // 29 stars, so the next solve makes 30 and opens level 3.
        update("tb_settings", "stars", 29, "id=1");
        idle(1000);
        // The next logo appears only after the dialog is dismissed and the looper runs on.
        assertEquals("EAGLES", play.answer);

        type(play, "EAGLES");
        idle(2000);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("level 3", ((TextView) dialog.findViewById(R.id.tv_popup_level)).getText().toString());
        // The close button moves on just as the open button does.
        dialog.findViewById(R.id.ibtn_popup_close_open).performClick();
        assertFalse(dialog.isShowing());
        idle(1000);
        assertEquals("RED STARS", play.answer);
    }

    @Test
    public void backGoesToTheLevelAndASolvedLogoReopensFinished() {
        Play play = play(5);
        // Logo 5 is in level 2, so back starts Level with mLVL 2 and finishes Play.
        play.backGameLayout.performClick();
        assertEquals(2, started(play, Level.class).getIntExtra("mLVL", 0));
        assertTrue(play.isFinishing());

        update("tb_Logos", "isTrue", 1, "id=1");
        // A solved logo opens with the key recycler gone, nullClickLayout shown and the answer
        // already filled in.
        Play solved = play(1);
        assertEquals(View.GONE, solved.keyRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, solved.nullClickLayout.getVisibility());
        assertEquals("L", tile(solved, 0).getText().toString());
        solved.onBackPressed();
        assertEquals(1, started(solved, Level.class).getIntExtra("mLVL", 0));
    }
}
