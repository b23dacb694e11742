/*
 * Provides one shared Google Mobile Ads initialization callback whose completion handler ignores
 * the status and does nothing.
 */
package app.game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LevelAdInitListener implements OnInitializationCompleteListener {
    public static final LevelAdInitListener INSTANCE = new LevelAdInitListener();

    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
