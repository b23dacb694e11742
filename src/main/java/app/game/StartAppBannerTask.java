/*
 * Replaces the banner area with a StartApp banner. It empties the container, initializes the SDK
 * with the id from the startappid string resource, then adds a new Banner to the activity's
 * bannerContainer. It changes views, so it runs on the UI thread.
 */
package app.game;

import android.app.Activity;
import android.widget.FrameLayout;

import com.fentaria.hastudio.sport.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

public final class StartAppBannerTask implements Runnable {
    public final FrameLayout container;
    public final Activity activity;

    public final void run() {
        container.removeAllViews();
        StartAppSDK.init(activity, activity.getString(R.string.startappid), true);
        Banner banner = new Banner(activity);
        ((FrameLayout) activity.findViewById(R.id.bannerContainer)).addView(banner);
    }

    public StartAppBannerTask(final FrameLayout container, final Activity activity) {
        this.container = container;
        this.activity = activity;
    }
}
