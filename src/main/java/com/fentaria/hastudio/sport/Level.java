/*
 * Shows the logos of one level in a three-column grid. The level number comes from the launching
 * intent, the tb_Logos rows for that level become LogoItem objects, and the header shows how many
 * are true out of how many were loaded. The list and the display width go to LogoAdapter. On
 * creation the screen loads an IronSource banner and interstitial, shows a StartApp ad and
 * initializes MobileAds last; back navigation returns to Levels.
 */
package com.fentaria.hastudio.sport;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import base.BaseActivity;

import java.util.ArrayList;

import app.game.ExitToScreenListener;
import app.game.GameDatabase;
import app.game.IronSourceBanner;
import app.game.LevelAdInitListener;
import app.game.LevelInterstitialListener;
import app.game.LogoAdapter;
import app.game.LogoItem;

public class Level extends BaseActivity {
    public int levelNumber;
    public RecyclerView levelRecycler;
    public TextView trueFlagsText,levelText;
    public GameDatabase database;
    public ArrayList<LogoItem> logos;
    public LinearLayout backLayout;

    /**
     * Removes the shared IronSource banner, lets SessionHelper record leaving, then opens Levels
     * and finishes this activity so it is not kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        IronSource.destroyBanner(IronSourceBanner.banner);
        SessionHelper.onLeaveScreen();
        IronSource.destroyBanner(IronSourceBanner.banner);
        Intent intent = new Intent(Level.this,Levels.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_activity);
        IronSourceBanner.loadBanner(this);
        IronSource.init(this,getString(R.string.ironsource), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        // Interstitial events go to LevelInterstitialListener, which holds this activity.
        IronSource.setInterstitialListener(new LevelInterstitialListener(this));
        IronSource.loadInterstitial();
        StartAppSDK.init(this,getString(R.string.startappid),false);
        // Shows a StartApp ad each time this screen is created, right after the SDK is initialized
        // on the line above.
        StartAppAd.showAd(this);
        database = new GameDatabase(this);
        // The launching intent must carry extras with an int under "mLVL"; getExtras() returns
        // null when there are none.
        levelNumber = getIntent().getExtras().getInt("mLVL");
        logos = new ArrayList<>();
        // Load the logos of this level
        ArrayList<LogoItem> items = new ArrayList<>();
        // Selects the logos whose numlvl equals the level, e.g. level 2 runs "select * from
        // tb_Logos where numlvl =2"; each column is then read by name.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from tb_Logos where numlvl =" + levelNumber, null);
        // With no matching rows the cursor is already after last, so the loop never runs and the
        // header reads "0/0".
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String imageQuestion = cursor.getString(cursor.getColumnIndex("image_q"));
            String imageAnswer = cursor.getString(cursor.getColumnIndex("image_a"));
            int isTrue = cursor.getInt(cursor.getColumnIndex("isTrue"));
            int imageNumber = cursor.getInt(cursor.getColumnIndex("num_image"));
            items.add(new LogoItem(id, imageQuestion, imageAnswer, isTrue, imageNumber));
            cursor.moveToNext();
        }
        cursor.close();
        // Replaces the empty list set above with the rows just read.
        logos = items;
        levelRecycler = findViewById(R.id.recyclerViewLevel);
        trueFlagsText = findViewById(R.id.textViewTrueFlagsLvl);
        levelText = findViewById(R.id.textView_lvl);
        backLayout = findViewById(R.id.linearLayoutBackLevel);
        int trueLogos = database.getNumTrueLogos(levelNumber);
        // The numerator comes from getNumTrueLogos, the denominator from the rows loaded, e.g. 4
        // true of 12 gives "4/12".
        trueFlagsText.setText(trueLogos + "/" + logos.size());
        levelText.setText(getString(R.string.level) +" "+levelNumber);
        backLayout.setOnClickListener(new ExitToScreenListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        levelRecycler.setLayoutManager(layoutManager);
        // Tells the RecyclerView that its size does not depend on the adapter's contents.
        levelRecycler.setHasFixedSize(true);
        levelRecycler.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Passes the current display width in pixels to the adapter along with the logo list.
        LogoAdapter adapter = new LogoAdapter(logos,this,metrics.widthPixels);
        levelRecycler.setAdapter(adapter);

        // Starts the Mobile Ads SDK after the grid is set up; its completion callback is
        // LevelAdInitListener.INSTANCE.
        MobileAds.initialize(this, LevelAdInitListener.INSTANCE);
    }
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
