/*
 * Closes a dialog when its button is tapped; action 1 first asks IronSource to show the rewarded
 * video placement named "DefaultRewardedVideo", while 0 and any other value only dismiss.
 */
package app.game;

import android.app.Dialog;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public final void onClick(View view){
        switch(this.action){
            case 0:
                dialog.dismiss();
                return;
            case 1:
                IronSource.showRewardedVideo("DefaultRewardedVideo");
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

    public DialogButtonListener(Dialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }
}
