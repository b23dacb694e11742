package app.game;

import android.app.Dialog;
import android.view.View;

import com.fentaria.hastudio.sport.Play;

/**
 * Both modes do the same thing: close the dialog, then reload the current category and level
 * through showLevel(0, ...).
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
                this.play.showLevel(0, this.play.gameData.getLevelData(this.play.currentCategory, this.play.currentLevel));
                break;

            default:
                this.dialog.dismiss();
                this.play.showLevel(0, this.play.gameData.getLevelData(this.play.currentCategory, this.play.currentLevel));
        }
    }
}
