/*
 * Provides one shared Google Mobile Ads initialization callback; the completion handler ignores
 * the status and does nothing.
 */
package app.game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LevelsAdInitListener implements OnInitializationCompleteListener {

    public static final LevelsAdInitListener INSTANCE = new LevelsAdInitListener();
    
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
