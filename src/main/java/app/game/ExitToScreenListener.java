/*
 * Handles an exit tap by moving one screen up: from a Level to Levels, or from Levels to Home. The
 * constructor picks the action from the argument type, so the cast in onClick always matches the
 * stored target. The shared IronSource banner is destroyed before the next activity starts, and
 * the current activity is then finished so it leaves the back stack.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.fentaria.hastudio.sport.Home;
import com.fentaria.hastudio.sport.Level;
import com.fentaria.hastudio.sport.Levels;

public final class ExitToScreenListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Level level = (Level) target;
                IronSource.destroyBanner(IronSourceBanner.banner);
                level.startActivity(new Intent(level, Levels.class));
                level.finish();
                return;
            default:
                Levels levels = (Levels) target;
                IronSource.destroyBanner(IronSourceBanner.banner);
                levels.startActivity(new Intent(levels, Home.class));
                levels.finish();
                return;
        }
    }

    public ExitToScreenListener(Level level) {
        this.action = 0;
        this.target = level;
    }

    public ExitToScreenListener(Levels levels) {
        this.action = 1;
        this.target = levels;
    }
}
