/*
 * Delayed task for Play with two modes. Mode 0 flips recyclerLayout between visible and invisible
 * and hands step+1 to tryOpenLevel. Any other mode alternates playState between 0 and 1, rebinds
 * the adapters and reposts itself after 300 ms. That chain ends at step 6, which rebinds once
 * more, hides nullClickLayout and leaves playState at 0.
 */
package app.game;

import android.os.Handler;
import android.view.View;

import com.fentaria.hastudio.sport.Play;

public final class PlayBlinkRunnable implements Runnable {
    public final Play play;
    public final int step;
    public final int mode;

    public PlayBlinkRunnable(final Play play, final int step, final int mode) {
        this.mode = mode;
        this.play = play;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                // Toggles the play state every 300 ms until the sixth step
                if (this.step == 6) {
                    this.play.bindAdapters();
                    this.play.nullClickLayout.setVisibility(View.GONE);
                    this.play.playState = 0;
                } else {
                    if (this.play.playState == 1) {
                        this.play.playState = 0;
                    } else {
                        this.play.playState = 1;
                    }

                    this.play.bindAdapters();
                    // Each repost passes mode 1, so the chain stays in this branch, and step+1.
                    // From a start at step 1 there are five toggles before step 6 stops it.
                    new Handler().postDelayed(new PlayBlinkRunnable(this.play, this.step + 1, 1), 300L);
                }
                break;

            case 0:
                // Switches between INVISIBLE and VISIBLE.
                if (this.play.recyclerLayout.getVisibility() == View.INVISIBLE) {
                    this.play.recyclerLayout.setVisibility(View.VISIBLE);
                } else {
                    this.play.recyclerLayout.setVisibility(View.INVISIBLE);
                }

                this.play.tryOpenLevel(this.step + 1);
        }
    }
}
