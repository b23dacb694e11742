package app.game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fentaria.hastudio.sport.Levels;

public final class LevelsAdInitListener implements OnInitializationCompleteListener {

    public static final LevelsAdInitListener INSTANCE = new LevelsAdInitListener();
    
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = Levels.NO_VALUE;
    }
}
