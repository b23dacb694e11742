/*
 * Loads an IronSource banner into an activity's bannerContainer and falls back to a StartApp
 * banner when loading fails. The created layout is kept in the static banner field, which the
 * click listeners pass to IronSource.destroyBanner before leaving a screen. Each loadBanner call
 * replaces that field.
 */
package app.game;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.fentaria.hastudio.sport.R;

public class IronSourceBanner {
    public static IronSourceBannerLayout banner;
    /**
     * Must run after the activity's layout is set, since it looks up bannerContainer; the banner
     * joins the container only once the load succeeds.
     */
    public static void loadBanner(Activity activity){
        initIronSource(activity);
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Index 0 puts the banner first in the container, at full width and its own
                // height.
                container.addView(banner, 0, layoutParams);
                initIronSource(activity);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                initIronSource(activity);
                // The fallback changes views, so it is posted to the UI thread.
                activity.runOnUiThread(new StartAppBannerTask(container, activity));
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner);
    }
    public static void initIronSource(Activity activity) {
        // Initializes the SDK for the banner unit only, with the app key from the ironsource
        // string resource; loadBanner calls it again after each load result.
        IronSource.init(activity, activity.getString(R.string.ironsource), IronSource.AD_UNIT.BANNER);
    }
}
