/*
 * Stand-in for the StartApp banner; no ad network is reached here. It is a placeholder that
 * shows: a solid strip of banner height with the word "Ad".
 */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }
}
