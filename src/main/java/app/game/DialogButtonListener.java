package app.game;

import android.app.Dialog;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.fentaria.hastudio.sport.Home;
import com.fentaria.hastudio.sport.Play;

/**
 * Action 0 only closes the dialog. Action 1 shows the rewarded video placement before closing. Any
 * other value just closes.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public final void onClick(View view){
        switch(this.action){
            case 0:
                Dialog dialog = this.dialog;
                int i = Home.NO_VALUE;
                dialog.dismiss();
                return;
            case 1:
                dialog = this.dialog;
                i = Play.DEFAULT_VALUE;
                IronSource.showRewardedVideo("DefaultRewardedVideo");
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                i = Play.DEFAULT_VALUE;
                dialog.dismiss();
        }
    }

    public DialogButtonListener(Dialog dialog, int OnRewardListener){
        super();
        this.action = OnRewardListener;
        this.dialog = dialog;
    }
}
