/*
 * Opens the Level screen for a level number passed as the "mLVL" extra, started from the adapter's
 * context without finishing anything. Action 0 starts it directly; any other action first destroys
 * the shared IronSource banner.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.fentaria.hastudio.sport.Level;

public final class LevelClickListener implements View.OnClickListener {

    public final int action;
    /**
     * action picks the branch in onClick; lvl is the level number sent to Level.
     */
    public LevelClickListener(LevelAdapter adapter, int lvl, int action) {
        this.action = action;
        this.adapter = adapter;
        this.lvl = lvl;
    }


    public final LevelAdapter adapter;
    public final int lvl;

    public final void onClick(View view) {

        switch(action){
            case 0:
                Intent intent = new Intent(adapter.context, Level.class);
                intent.putExtra("mLVL", lvl);
                adapter.context.startActivity(intent);
                return;
            default:
                IronSource.destroyBanner(IronSourceBanner.banner);
                intent = new Intent(adapter.context, Level.class);
                intent.putExtra("mLVL", lvl);
                adapter.context.startActivity(intent);
        }
    }
}
