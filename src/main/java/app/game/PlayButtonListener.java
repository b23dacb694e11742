/*
 * Click handler for the Play screen's buttons, chosen by mode. Mode 0 opens the add-key dialog and
 * mode 1 goes to the level activity. Mode 2 spends 10 coins to reveal one answer letter, and any
 * other mode spends 10 coins to take up to three non-answer letters off the keyboard. Both
 * coin-spending modes fall back to the add-key dialog when coins are below 10. Every change is
 * written into Play's shared lists, counters and adapters, then shown through bindAdapters or
 * setAdapter.
 */
package app.game;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.fentaria.hastudio.sport.Play;

import java.util.Random;

public final class PlayButtonListener implements View.OnClickListener {
    public final Play play;
    public final int mode;

    public PlayButtonListener(final Play play, final int mode) {
        this.mode = mode;
        this.play = play;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 2:
                // Fills in the first empty answer tile for 10 coins
                if (this.play.coins >= 10) {
                    // Finds the first tile whose flag is 0, fills it and breaks, so one click
                    // reveals one letter. If every flag is already 1, nothing is charged or saved.
                    for (int k = 0; k < this.play.answerFlags.size(); k++) {
                        if (this.play.answerFlags.get(k) == 0) {
                            final String letter = this.play.answerItems.get(k).answerLetter;
                            // The answer letter must still be in keyLetters. Its slot is blanked
                            // there so it cannot be typed again, and the new tile records that
                            // slot as its index.
                            final int slot = this.play.keyLetters.indexOf(letter);
                            this.play.keyLetters.set(slot, "");
                            this.play.answerItems.set(k, new Tile(letter, letter, 2, slot));
                            this.play.keyItems.set(slot, new Slot(letter, 1, 1));
                            this.play.answerFlags.set(k, 1);
                            this.play.coins -= 10;
                            this.play.helperText.setText(String.valueOf(this.play.coins));
                            // The coin balance is shown on helperText first, then persisted
                            // through gameData.setHelper, so screen and storage agree.
                            this.play.gameData.setHelper(this.play.coins);
                            this.play.soundPool.play(this.play.soundDeleteId, 1.0F, 1.0F, 0, 0, 1.0F);
                            this.play.editCount++;
                            // The edit counter is saved to the "edit" column of tb_settings row
                            // id=1.
                            final SQLiteDatabase db = this.play.gameData.getWritableDatabase();
                            final ContentValues values = new ContentValues();
                            values.put("edit", this.play.editCount);
                            db.update("tb_settings", values, "id=1", null);
                            // revealedCount rises here and falls in the wrong-letter branch when a
                            // placed tile is cleared.
                            this.play.revealedCount++;
                            this.play.bindAdapters();
                            // The answer is checked after bindAdapters, so the refreshed tiles are
                            // what the check follows.
                            this.play.checkAnswer();
                            break;
                        }
                    }
                } else {
                    // Too few coins: only the add-key dialog appears, and no state changes.
                    this.play.showAddKeyDialog();
                }
                break;

            case 1:
                this.play.goToLevelActivity();
                break;

            default:
                // Removes up to three letters that are not part of the answer for 10 coins
                if (this.play.coins >= 10) {
                    // Coins are charged once per click, not per removed letter, and only when at
                    // least one wrong letter remains.
                    if (this.play.falseKeyLetters.size() > 0) {
                        this.play.coins -= 10;
                        this.play.helperText.setText(String.valueOf(this.play.coins));
                        this.play.gameData.setHelper(this.play.coins);
                    }

                    // Each attempt picks a random remaining wrong letter and looks for a key with
                    // that name and count 0. If no such key exists, the letter stays in the list
                    // and the attempt is used up with nothing removed. The loop also ends early
                    // once falseKeyLetters is empty, so with two wrong letters at most two are
                    // removed.
                    for (int attempts = 0; attempts < 3 && this.play.falseKeyLetters.size() > 0; attempts++) {
                        final int randomIndex = new Random().nextInt(this.play.falseKeyLetters.size());
                        final String randomLetter = this.play.falseKeyLetters.get(randomIndex);

                        for (int k = 0; k < this.play.keyItems.size(); k++) {
                            final String keyName = this.play.keyItems.get(k).name;
                            if (randomLetter.equals(keyName)) {
                                final int count = this.play.keyItems.get(k).count;
                                final int placed = this.play.keyItems.get(k).flag;
                                if (count == 0) {
                                    final int slot = this.play.keyLetters.indexOf(keyName);
                                    this.play.keyLetters.set(slot, "");
                                    this.play.keyItems.set(k, new Slot(keyName, 1, 1));
                                    // With flag 0 the letter was never placed, so only the
                                    // keyboard changes: the delete sound plays and setAdapter
                                    // redraws the keys.
                                    if (placed == 0) {
                                        this.play.soundPool.play(this.play.soundDeleteId, 1.0F, 1.0F, 0, 0, 1.0F);
                                        this.play.keyRecyclerView.setAdapter(this.play.keyAdapter);
                                    } else {
                                        // A wrong letter already placed in the answer (tile index
                                        // k, state 1) is cleared from that tile, the tile's flag is
                                        // reset to 0 and revealedCount is lowered.
                                        for (int j = 0; j < this.play.answerItems.size(); j++) {
                                            if (this.play.answerItems.get(j).index == k && this.play.answerItems.get(j).state == 1) {
                                                this.play.answerItems.set(
                                                        j,
                                                        new Tile("", this.play.answerItems.get(j).answerLetter, 0, 0)
                                                );
                                                this.play.answerFlags.set(j, 0);
                                                this.play.revealedCount--;
                                            }
                                        }

                                        this.play.bindAdapters();
                                    }

                                    // randomIndex is still valid because falseKeyLetters has not
                                    // changed since the pick. The break stops the key scan after
                                    // the first match.
                                    this.play.falseKeyLetters.remove(randomIndex);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    this.play.showAddKeyDialog();
                }
                break;

            case 0:
                // Mode 0 always opens the add-key dialog, whatever the coin balance.
                this.play.showAddKeyDialog();
        }
    }
}
