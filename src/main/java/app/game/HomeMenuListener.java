/*
 * Serves the home screen's menu buttons, each listener fixed to one action by its constructor.
 * Action 0 goes to the level list after requesting an interstitial, and 1 builds a statistics
 * dialog from Home's counters and the game database. Action 2 shares a store link, and any other
 * value opens a web page, preferring one app package. Home's starCount, helperCount and database
 * are read directly at tap time.
 */
package app.game;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.fentaria.hastudio.sport.Home;
import com.fentaria.hastudio.sport.Levels;
import com.fentaria.hastudio.sport.R;

public final class HomeMenuListener implements View.OnClickListener {
    public final int action;
    public final Home home;

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The banner is destroyed and the "Home_Screen" interstitial requested before
                // Levels starts; Home is not finished, so back returns to it.
                IronSource.destroyBanner(IronSourceBanner.banner);
                IronSource.showInterstitial("Home_Screen");
                home.startActivity(new Intent(home, Levels.class));
                return;
            case 1:
                Dialog dialog = new Dialog(home);
                // The transparent background lets the layout draw its own shape.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps don't close it; the button's
                // DialogButtonListener with action 0 is the only way out.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.home_pop_up);
                Button button = dialog.findViewById(R.id.btn_pop_up);
                TextView solvedText = dialog.findViewById(R.id.txt_pop_up_logo);
                TextView coinsText = dialog.findViewById(R.id.txt_pop_up_Key);
                TextView starsText = dialog.findViewById(R.id.txt_pop_up_stars);
                TextView openLevelsText = dialog.findViewById(R.id.txt_pop_up_open);
                TextView completedText = dialog.findViewById(R.id.txt_pop_up_complet);
                TextView editText = dialog.findViewById(R.id.txt_pop_up_edit);
                TextView deleteText = dialog.findViewById(R.id.txt_pop_up_delete);
                // The solved figure reuses starCount over a fixed 1037, and the stars field shows
                // the same starCount.
                solvedText.setText("" + home.starCount + "/1037");
                coinsText.setText(String.valueOf(home.helperCount));
                starsText.setText(String.valueOf(home.starCount));
                SQLiteDatabase readableDatabase = home.database.getReadableDatabase();
                // Counts levels whose trueForOpen threshold is at most starCount. For example,
                // thresholds 0, 20 and 45 with starCount 40 give 2, shown as "2/26".
                String query = "select * from tb_lvl where trueForOpen <=" + home.starCount;

                Cursor cursor = readableDatabase.rawQuery(query, null);
                int n = cursor.getCount();
                cursor.close();
                openLevelsText.setText(String.valueOf(n) + "/26");
                // The completed figure is fixed text, not queried.
                completedText.setText("0" + "/26");
                editText.setText(String.valueOf(home.database.getEdit()));
                readableDatabase = home.database.getReadableDatabase();
                query = "select * from tb_settings where id = 1";
                cursor = readableDatabase.rawQuery(query, null);
                cursor.moveToFirst();
                // The delete counter has no getter in GameDatabase, so it is read here from the
                // settings row with a second query.
                n = cursor.getInt(cursor.getColumnIndex("delete"));
                cursor.close();
                deleteText.setText(String.valueOf(n));
                button.setOnClickListener(new DialogButtonListener(dialog, 0));
                dialog.show();
                return;
            case 2:
                String storeLink = "https://play.google.com/store/apps/details?id=" + home.getPackageName();

                // Any exception while building or launching the share chooser is caught and
                // ignored, so the tap then does nothing.
                try{
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String appName = home.getResources().getString(R.string.app_name);
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT,appName);
                    // The text is the store listing link for this app's package name, wrapped in
                    // blank lines.
                    intent.putExtra(android.content.Intent.EXTRA_TEXT,"\n" + storeLink + "\n\n");
                    home.startActivity(Intent.createChooser(intent, home.getString(R.string.share)));
                    return;
                }catch(Exception e){
                    return;
                }
            default:
                Uri pageUri = Uri.parse("https://www.instagram.com/example_page/");
                Intent instaIntent = new Intent(Intent.ACTION_VIEW,pageUri);
                // Limiting the view intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent. The catch then opens a second
                // page with any app that can view it.
                instaIntent.setPackage("com.insta.android");
                try{
                    home.startActivity(instaIntent);
                }catch(android.content.ActivityNotFoundException e){
                    home.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.instagram.com/example_profile/")));
                }
                return;
        }
    }

    public HomeMenuListener(Home home, int action){
        this.action = action;
        this.home = home;
    }
}
