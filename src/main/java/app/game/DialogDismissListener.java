package app.game;

import android.app.Dialog;
import android.view.View;

import com.fentaria.hastudio.sport.Play;

/**
 * Both modes do the same thing: close the dialog, then go on to the next unsolved logo of the
 * current level through transitionToLevel(0, ...).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Play play;
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(final Play play, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.play = play;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 1:
                this.dialog.dismiss();
                this.play.transitionToLevel(0, this.play.gameData.getNextLogoId(this.play.logoId, this.play.levelId));
                break;

            default:
                this.dialog.dismiss();
                this.play.transitionToLevel(0, this.play.gameData.getNextLogoId(this.play.logoId, this.play.levelId));
        }
    }
}
