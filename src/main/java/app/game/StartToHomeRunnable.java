/*
 * Task that opens the Home activity from Start and then finishes Start, so going back does not
 * return to it.
 */
package app.game;

import android.content.Intent;

import com.fentaria.hastudio.sport.Home;
import com.fentaria.hastudio.sport.Start;

public final class StartToHomeRunnable implements Runnable {
    public final Start start;

    public StartToHomeRunnable(final Start start) {
        this.start = start;
    }

    @Override
    public final void run() {
        this.start.startActivity(new Intent(this.start, Home.class));
        this.start.finish();
    }
}
