/*
 * Click handler whose onClick ignores the tap; INSTANCE gives one shared object to reuse.
 */
package app.game;

import android.view.View;

public final class NullClickListener implements View.OnClickListener {
    public static final NullClickListener INSTANCE = new NullClickListener();

    @Override
    public final void onClick(final View view) {
    }
}
