/*
 * One shared click listener that does nothing, so taps on its views have no effect.
 */
package app.game;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(View view){
    }
}
