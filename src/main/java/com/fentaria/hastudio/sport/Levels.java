/*
 * Shows every level from the tb_lvl table as a vertical list, together with the player's star
 * total from GameDatabase. Each row becomes a LevelItem, and LevelAdapter gets the list plus the
 * star count. On creation it sets up and loads the IronSource banner and initializes MobileAds
 * last; the back action destroys the banner and returns to Home.
 */
package com.fentaria.hastudio.sport;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;

import base.BaseActivity;

import java.util.ArrayList;

import app.game.ExitToScreenListener;
import app.game.GameDatabase;
import app.game.IronSourceBanner;
import app.game.LevelAdapter;
import app.game.LevelItem;
import app.game.LevelsAdInitListener;

public class Levels extends BaseActivity {
    public int stars;
    public RecyclerView levelsRecycler;
    public TextView starsText;
    public LinearLayout backLayout;
    public ArrayList<LevelItem> levels;

    @Override
    public void onBackPressed() {
        IronSource.destroyBanner(IronSourceBanner.banner);
        SessionHelper.onLeaveScreen();
        IronSource.destroyBanner(IronSourceBanner.banner);
        Intent intent = new Intent(Levels.this,Home.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels_activity);
        // IronSource is initialized for the banner before the banner load on the next line.
        IronSourceBanner.initIronSource(this);
        IronSourceBanner.loadBanner(this);
        levels = new ArrayList<>();
        GameDatabase database = new GameDatabase(this);
        // Load all levels
        ArrayList<LevelItem> items = new ArrayList<>();
        // Reads all rows without a filter or ORDER BY, so the list follows the order the query
        // returns them in.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from tb_lvl", null);
        // An empty table leaves the cursor after last, so the loop is skipped and the list stays
        // empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            int numTrueLogos = cursor.getInt(cursor.getColumnIndex("numTrueLogos"));
            int trueForOpen = cursor.getInt(cursor.getColumnIndex("trueForOpen"));
            // Each LevelItem takes the row's id, its count of true logos and its trueForOpen
            // value.
            items.add(new LevelItem(id, numTrueLogos, trueForOpen));
            cursor.moveToNext();
        }
        cursor.close();
        levels = items;
        stars = database.getStars();
        backLayout = findViewById(R.id.linearLayoutBackLevels);
        starsText = findViewById(R.id.textViewNumStarsLevels);
        levelsRecycler = findViewById(R.id.recyclerViewLevels);
        starsText.setText(String.valueOf(stars));
        // A vertical list that is not reversed, so the first row read appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayout.VERTICAL,false);
        levelsRecycler.setLayoutManager(layoutManager);
        levelsRecycler.setHasFixedSize(true);
        levelsRecycler.setVisibility(View.VISIBLE);
        // The adapter gets the star total read above as well as the level list.
        LevelAdapter adapter = new LevelAdapter(levels,this,stars);
        levelsRecycler.setAdapter(adapter);
        backLayout.setOnClickListener(new ExitToScreenListener(this));
        // Starts the Mobile Ads SDK after the list is set up; its callback is
        // LevelsAdInitListener.INSTANCE.
        MobileAds.initialize(this, LevelsAdInitListener.INSTANCE);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to IronSource so its SDK follows this activity's lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
