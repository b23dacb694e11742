package app.game;

import android.view.View;

/**
 * Shared stateless listener. Clicks on it are ignored.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(final View view) {
    }
}
