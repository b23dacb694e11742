/*
 * Runs one logo-guessing round. loadLevel reads a logo row from GameDatabase, turns its answer
 * into tiles and its keys string into slots, and shows both in grid RecyclerViews through the
 * inner AnswerAdapter and KeyAdapter. Once every position is filled, checkAnswer compares the
 * tiles with the answer, records a solve in the database and starts the delayed chain through
 * tryOpenLevel. That chain either shows an unlock dialog or calls transitionToLevel, which slides
 * an overlay, reloads with loadLevel and lifts the click blocker. Both adapters read the shared
 * playState to pick tile styles.
 */
package com.fentaria.hastudio.sport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.squareup.picasso.Picasso;

import base.BaseActivity;

import java.util.ArrayList;

import app.game.DialogButtonListener;
import app.game.DialogDismissListener;
import app.game.GameDatabase;
import app.game.IronSourceBanner;
import app.game.ItemClickListener;
import app.game.NullClickListener;
import app.game.PlayBlinkRunnable;
import app.game.PlayButtonListener;
import app.game.Slot;
import app.game.Tile;

public class Play extends BaseActivity {

    // define constants and variables
    public static final int DEFAULT_VALUE = 0;
    /**
     * playState drives AnswerAdapter styling: 2 is solved, 1 picks the false style and any other
     * value the default. revealedCount counts filled answer positions and is compared with
     * letterCount.
     */
    public int revealedCount, letterCount, levelId, logoId, coins, stars, editCount, playState;
    /**
     * One flag per answer position, parallel to answerItems: 1 for a space, which counts as filled
     * from the start, and 0 for a letter.
     */
    public ArrayList<Integer> answerFlags;
    /**
     * answer is the logo name from tb_Logos. keys and falseKeys are split one character per entry
     * into keyLetters and falseKeyLetters.
     */
    public String answer, keys, falseKeys;
    public ArrayList<String> keyLetters, falseKeyLetters;
    // declare objects and views
    public GameDatabase gameData;
    public RecyclerView answerRecyclerView, keyRecyclerView;
    public ArrayList<Tile> answerItems;
    public ArrayList<Slot> keyItems;
    public TextView helperText;
    public ImageView flagImage;
    public LinearLayout nullClickLayout, addHelperLayout, recyclerLayout, backGameLayout, animationLayout;
    public ImageButton deleteButton, editButton;
    public SoundPool soundPool;
    public int soundTrueId, soundFalseId, soundClickId, soundClick2Id, soundDeleteId;
    public AnswerAdapter answerAdapter;
    public KeyAdapter keyAdapter;

    /**
     * Setting an adapter again makes each RecyclerView bind every row anew, which redraws tiles
     * after their items or playState change.
     */
    public final void bindAdapters() {
        keyRecyclerView.setAdapter(keyAdapter);
        answerRecyclerView.setAdapter(answerAdapter);
    }

    @Override
    public void onBackPressed() {
        // The banner is destroyed before leaving. super.onBackPressed finishes this activity, then
        // goToLevelActivity opens Level for the current levelId.
        IronSource.destroyBanner(IronSourceBanner.banner);
        super.onBackPressed();
        goToLevelActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_activity);

        // connect to IronSource and get IronSource banner
        IronSource.init(this, getString(R.string.ironsource), IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSourceBanner.initIronSource(this);
        IronSourceBanner.loadBanner(this);

        // getExtras() must not be null, and a missing mID reads as 0. logoId, gameData and the
        // views below must all be set before loadLevel runs, since it queries by logoId and fills
        // those views.
        logoId = getIntent().getExtras().getInt("mID");

        gameData = new GameDatabase(this);

        // initialize views
        answerRecyclerView = findViewById(R.id.recyclerViewCountry);
        keyRecyclerView = findViewById(R.id.recyclerViewKeys);
        helperText = findViewById(R.id.textViewHelperPoint);
        flagImage = findViewById(R.id.imageViewFlagPlay);
        recyclerLayout = findViewById(R.id.linearLayoutRecyclerView);
        addHelperLayout = findViewById(R.id.linearLayoutAddHelper);
        animationLayout = findViewById(R.id.linearLayoutAnimationPlay);
        deleteButton = findViewById(R.id.imageButtonDelete);
        editButton = findViewById(R.id.imageButtonEdit);
        nullClickLayout = findViewById(R.id.linearLayoutNullClick);
        backGameLayout = findViewById(R.id.linearLayoutBackGame);


        // load game level
        loadLevel();

        // preventing between layout clicks
        nullClickLayout.setOnClickListener(NullClickListener.INSTANCE);

        addHelperLayout.setOnClickListener(new PlayButtonListener(this, 0));
        backGameLayout.setOnClickListener(new PlayButtonListener(this, 1));
        editButton.setOnClickListener(new PlayButtonListener(this, 2));
        deleteButton.setOnClickListener(new PlayButtonListener(this, 3));

        // create SoundPool object for different android versions
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and up use the builder with game and sonification attributes; older versions
            // fall back to the stream-type constructor. Both allow six sounds to play at once.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // load sounds to the SoundPool and get sound id
        soundTrueId = soundPool.load(this, R.raw.sn_true, 1);
        soundFalseId = soundPool.load(this, R.raw.sn_false, 1);
        soundClickId = soundPool.load(this, R.raw.click_5, 1);
        soundClick2Id = soundPool.load(this, R.raw.click_6, 1);
        soundDeleteId = soundPool.load(this, R.raw.sn_delete, 1);


        // Only the close callback acts: each closed rewarded video adds 50 coins, stores the total
        // with setHelper and updates helperText.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                coins += 50;
                gameData.setHelper(coins);
                helperText.setText(String.valueOf(coins));
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pool's loaded sounds, and nulling the field drops the reference to the
        // released pool.
        soundPool.release();
        soundPool = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the activity's pause and resume on to IronSource.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * checkAnswer enters this with step 0.
     */
    public final void tryOpenLevel(final int step) {
        // Only step 6 checks for an unlocked level. Any other step goes straight to the blink
        // runnable, delayed 300 ms.
        if (step == 6) {
            // Star totals that unlock a level, each wrapped in dashes so a lookup matches whole
            // numbers only: "-5-" is not found inside "-15-".
            String stringWorldStars = "-15- -30- -43- -55- -67- -80- -92- -105- -117- -120- "
                    + "-132- -144- -156- -167- -178- -189- -200- -210- -220- -230- -240- "
                    + "-250- -260- -270- -280-";
            // stars is read in loadLevel and checkAnswer does not raise it, so stars + 1 equals
            // the total just written to tb_settings. Example: with 14 stars loaded, one solve
            // makes 15, "-15-" is in the list, and the unlock dialog opens.
            int starsForOpenLevel = stars + 1;

            if (stringWorldStars.contains("-" + starsForOpenLevel + "-")) {
                final Dialog levelDialog = new Dialog(this);
                levelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so Back and outside taps leave it open.
                levelDialog.setCancelable(false);
                // don't draw outside locker dialog
                levelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // set open_level_pop_up layout to the dialog
                levelDialog.setContentView(R.layout.open_level_pop_up);
                Button buttonPopUpOpen = levelDialog.findViewById(R.id.btn_popup_open);
                TextView textViewLevelName = levelDialog.findViewById(R.id.tv_popup_level);
                ImageView imageButtonClose = levelDialog.findViewById(R.id.ibtn_popup_close_open);

                // get the id of the opened level from database
                String nameLevel = "level ";
                // Looks up the level whose trueForOpen equals the new star total, takes the first
                // matching row, and shows that row's id in the dialog.
                SQLiteDatabase db = gameData.getReadableDatabase();
                Cursor cursor = db.rawQuery("select * from tb_lvl where trueForOpen =" + (stars + 1), null);
                cursor.moveToFirst();
                int openLevelId = cursor.getInt(cursor.getColumnIndex("id"));
                cursor.close();

                // set levelDialog needed content
                textViewLevelName.setText(nameLevel + openLevelId);


                buttonPopUpOpen.setOnClickListener(new DialogDismissListener(Play.this, levelDialog, 0));
                imageButtonClose.setOnClickListener(new DialogDismissListener(Play.this, levelDialog, 1));

                // While the activity is finishing, the dialog is skipped and the code moves
                // straight to the next logo.
                if (!isFinishing()) {
                    levelDialog.show();
                } else {
                    // A getNextLogoId result of 0 sends the player to the Level screen, and any
                    // other id slides that logo in.
                    transitionToLevel(0, gameData.getNextLogoId(logoId, levelId));
                }
            } else {
                transitionToLevel(0, gameData.getNextLogoId(logoId, levelId));
            }
        } else {
            // new Handler() uses the calling thread's Looper, so the runnable runs on that same
            // thread 300 ms later.
            new Handler().postDelayed(new PlayBlinkRunnable(this, step, 0), 300);
        }
    }

    /**
     * Does nothing until every position is filled. Spaces count as filled from loadLevel, so for
     * "AB C" placing three letters triggers the check.
     */
    public final void checkAnswer() {
        if (revealedCount == letterCount) {
            StringBuilder tempGuess = new StringBuilder();
            // create a String with the logo name received from the
            // player to compare next with the correct answer
            for (int i = 0; i < answerFlags.size(); i++) {
                // Joins each tile's letter field in order; answerFlags has the same length as
                // answerItems, so it serves as the loop bound.
                tempGuess.append(answerItems.get(i).letter);
            }

            // if the answer is correct
            if (answer.equals(tempGuess.toString())) {
                // playState 2 makes AnswerAdapter draw every tile with the true style and its
                // answerLetter, and setting the adapter again forces that redraw.
                playState = 2;
                answerRecyclerView.setAdapter(answerAdapter);
                // This only posts a 300 ms runnable, so the database writes below finish before
                // any step of the chain runs.
                tryOpenLevel(0);

                // set true for this logo in database
                SQLiteDatabase logosDb = gameData.getWritableDatabase();
                // Marks the logo solved, adds one star in tb_settings row 1 and adds one to the
                // level's numTrueLogos. Each WHERE clause is built from an id field.
                ContentValues logoValues = new ContentValues();
                logoValues.put("isTrue", 1);
                logosDb.update("tb_Logos", logoValues, "id=" + logoId, null);
                // update stars counter in database
                SQLiteDatabase settingsDb = gameData.getWritableDatabase();
                ContentValues starValues = new ContentValues();
                starValues.put("stars", gameData.getStars() + 1);
                settingsDb.update("tb_settings", starValues, "id=1", null);
                // increase # true logos counter to current level
                SQLiteDatabase levelsDb = gameData.getWritableDatabase();
                ContentValues levelValues = new ContentValues();
                levelValues.put("numTrueLogos", gameData.getNumTrueLogos(levelId) + 1);
                levelsDb.update("tb_lvl", levelValues, "id=" + levelId, null);
                // add two helpers
                gameData.setHelper(coins + 2);

                // setHelper above stored coins + 2 without changing the coins field, so helperText
                // shows the old count until loadLevel reads it again.
                soundPool.play(soundTrueId, 1, 1, 0, 0, 1);
            } else {
                // blink answer if wrong
                new Handler().postDelayed(new PlayBlinkRunnable(this, 0, 1), 300);
                // On a wrong answer, playState and the tiles stay as they are; only the posted
                // runnable and the failure sound follow.
                soundPool.play(soundFalseId, 1, 1, 0, 0, 1);
            }

            // Blocks input on both paths; transitionToLevel hides this overlay again once the next
            // logo has slid in.
            nullClickLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void goToLevelActivity() {
        // Level receives the current level id as mLVL, and finish() removes this activity, so Back
        // from Level does not return here.
        Intent intent = new Intent(Play.this, Level.class);
        intent.putExtra("mLVL", levelId);
        startActivity(intent);
        finish();
    }

    public final void loadLevel() {
        // Resets round state so the method can run again for each new logo during
        // transitionToLevel.
        revealedCount = DEFAULT_VALUE;
        letterCount = DEFAULT_VALUE;
        coins = gameData.getHelper();
        playState = 0;
        // initialize logos and keys counters
        stars = gameData.getStars();
        editCount = gameData.getEdit();

        // initialize array lists
        answerFlags = new ArrayList<>();
        // Fresh lists are made on each call, so tiles and keys from the previous logo do not carry
        // over.
        answerItems = new ArrayList<>();
        keyItems = new ArrayList<>();
        keyLetters = new ArrayList<>();
        falseKeyLetters = new ArrayList<>();

        // get level data from database
        ArrayList<String> levelData = new ArrayList<>();
        SQLiteDatabase db = gameData.getReadableDatabase();

        // Reads the row for logoId and uses only the first row.
        Cursor cursor = db.rawQuery("select * from tb_Logos where id =" + logoId, null);
        cursor.moveToFirst();
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String imageAnswer = cursor.getString(cursor.getColumnIndex("image_a"));
        String imageQuestion = cursor.getString(cursor.getColumnIndex("image_q"));
        int imageNumber = cursor.getInt(cursor.getColumnIndex("num_image"));
        String key = cursor.getString(cursor.getColumnIndex("keys"));
        String falseKey = cursor.getString(cursor.getColumnIndex("falseKeys"));
        int isTrue = cursor.getInt(cursor.getColumnIndex("isTrue"));
        int levelNumber = cursor.getInt(cursor.getColumnIndex("numlvl"));
        // Values go into levelData as strings and are parsed back below, so num_image, isTrue and
        // numlvl pass through String.valueOf and Integer.parseInt.
        levelData.add(name);
        levelData.add(imageAnswer);
        levelData.add(imageQuestion);
        levelData.add(String.valueOf(imageNumber));
        levelData.add(key);
        levelData.add(falseKey);
        levelData.add(String.valueOf(isTrue));
        levelData.add(String.valueOf(levelNumber));
        cursor.close();

        // get data from arrayList and store it in needed form
        answer = levelData.get(0);
        String flagPosterLandscape = levelData.get(1);
        String flagPosterPortrait = levelData.get(2);
        int numImage = Integer.parseInt(levelData.get(3));
        keys = levelData.get(4);
        falseKeys = levelData.get(5);
        int isTrueLvl = Integer.parseInt(levelData.get(6));
        // levelId comes from this logo's numlvl, so after a transition it follows the new logo's
        // level.
        levelId = Integer.parseInt(levelData.get(7));

        // set current number of helper points
        helperText.setText(String.valueOf(coins));

        // if logo is guessed
        if (isTrueLvl == 1) {
            // A solved logo shows image_a when num_image is 0 and image_q otherwise. An unsolved
            // logo always shows image_q.
            String imageFolder = "file:///android_asset/logos/";
            String flag;
            if (numImage == 0) {
                flag = imageFolder + flagPosterLandscape;
            } else {
                flag = imageFolder + flagPosterPortrait;
            }
            // load the logo image
            Picasso.get().load(flag).into(flagImage, null);
            // show the answer and hide the keys
            nullClickLayout.setVisibility(View.VISIBLE);
            // A solved logo is shown read-only: keys hidden, clicks blocked, and playState 2 so
            // every tile shows its answerLetter in the true style.
            keyRecyclerView.setVisibility(View.GONE);
            playState = 2;
        }
        // if logo is not guessed (player didn't succeed before)
        else {
            // get flagPosterPortrait and load it into the image view
            String flag = "file:///android_asset/logos/" + flagPosterPortrait;
            Picasso.get().load(flag).into(flagImage, null);
            // show keys and answers
            keyRecyclerView.setVisibility(View.VISIBLE);
            // Both grids are shown again because a solved logo loaded earlier may have hidden the
            // keys.
            answerRecyclerView.setVisibility(View.VISIBLE);
        }

        // create the player's answer and its flags from the correct answer
        for (char ch : answer.toCharArray()) {
            String let = String.valueOf(ch);
            // A space becomes a state-3 tile with flag 1 and counts as revealed; a letter starts
            // as state 0 with flag 0. Example: "AB C" gives flags 0,0,1,0, revealedCount 1 and
            // letterCount 4.
            if (let.equals(" ")) {
                // create null space
                answerItems.add(new Tile(" " , let, 3, DEFAULT_VALUE));
                answerFlags.add(1);
                revealedCount++;
            } else {
                answerItems.add(new Tile("", let, 0, DEFAULT_VALUE));
                answerFlags.add(DEFAULT_VALUE);
            }
        }
        // letterCount includes spaces. The answer grid uses min(letterCount, 9) columns, so 5
        // letters fill one row of 5 and 12 letters wrap into rows of 9 and 3.
        letterCount = answerFlags.size();

        // create key slots and key letters
        for (char ch : keys.toCharArray()) {
            // Each character of keys becomes one Slot and one keyLetters entry in the same order,
            // so a key's index matches in both lists.
            keyItems.add(new Slot(String.valueOf(ch), 0, DEFAULT_VALUE));
            keyLetters.add(String.valueOf(ch));
        }

        // get false keys as chars and add it to false keys array list
        for (char ch : falseKeys.toCharArray()) {
            // falseKeys fill only falseKeyLetters; no slots are made for them here.
            falseKeyLetters.add(String.valueOf(ch));
        }

        // get the answer and keys recyclerview columns size
        int answerRecyclerSize = Math.min(letterCount, 9);
        // Keys always use eight columns, so for example 14 keys fill one row of 8 and one of 6.
        int keyRecyclerSize = 8;

        // split keys (called slots) to multiple recyclerview rows
        final GridLayoutManager answerLayoutManager = new GridLayoutManager(this, answerRecyclerSize);
        answerRecyclerView.setLayoutManager(answerLayoutManager);
        answerRecyclerView.setHasFixedSize(true);
        // New adapters are built on every load and bound to the fresh lists.
        answerAdapter = new AnswerAdapter(answerItems);
        answerRecyclerView.setAdapter(answerAdapter);

        final GridLayoutManager keyLayoutManager = new GridLayoutManager(this, keyRecyclerSize);
        keyRecyclerView.setLayoutManager(keyLayoutManager);
        keyRecyclerView.setHasFixedSize(true);
        keyAdapter = new KeyAdapter(keyItems);
        keyRecyclerView.setAdapter(keyAdapter);
    }

    /**
     * State 0 slides the overlay out, loads nextLogoId when the animation ends, then calls itself
     * with state 1. State 1 slides the overlay back and lifts the click blocker. A nextLogoId of 0
     * returns to the level screen instead.
     */
    public final void transitionToLevel(final int state, final int nextLogoId) {
        // A nextLogoId of 0 ends the round at the Level screen, with no animation.
        if (nextLogoId == 0) {
            goToLevelActivity();
        } else {
            Animation slideAnim;
            // State 0 uses the left slide and any other state the right slide.
            if (state == 0) {
                slideAnim = AnimationUtils.loadAnimation(Play.this, R.anim.animation_layout_left);
            } else {
                slideAnim = AnimationUtils.loadAnimation(Play.this, R.anim.animation_layout_right);
            }

            animationLayout.setVisibility(View.VISIBLE);
            animationLayout.startAnimation(slideAnim);

            slideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (state == 0) {
                        // logoId must change before loadLevel, which reads tb_Logos by logoId. The
                        // call with state 1 then slides the overlay back over the new logo.
                        logoId = nextLogoId;
                        loadLevel();
                        transitionToLevel(1, nextLogoId);
                    } else {
                        // Lifts the click blocker and detaches the finished animation from the
                        // overlay.
                        nullClickLayout.setVisibility(View.GONE);
                        animationLayout.setAnimation(null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public final void showAddKeyDialog() {
        // create new dialog that shows when the player clicks on the helper layout
        final Dialog addKeyDialog = new Dialog(this);
        addKeyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back and outside taps leave it open; its two buttons get
        // DialogButtonListener codes 1 and 2.
        addKeyDialog.setCancelable(false);
        // don't draw outside locker dialog
        addKeyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addKeyDialog.setContentView(R.layout.add_keys_popup);
        Button buttonPopUpOpen = addKeyDialog.findViewById(R.id.btn_popup_key);
        ImageView imageButtonClose = addKeyDialog.findViewById(R.id.ibtn_popup_uo_close);

        buttonPopUpOpen.setOnClickListener(new DialogButtonListener(addKeyDialog, 1));
        imageButtonClose.setOnClickListener(new DialogButtonListener(addKeyDialog, 2));

        addKeyDialog.show();
    }




    /*****************************************************************
     *                                                               *
     *                ADAPTERS AND VIEW HOLDERS                      *
     *                                                               *
     ****************************************************************/
    // Adapter for the keys recycler view
    public class KeyAdapter extends RecyclerView.Adapter {
        /**
         * This is the same list object as keyItems, so a change to a Slot's flag shows on the next
         * bind.
         */
        public final ArrayList<Slot> items;
        public final Play play = Play.this;

        // constructor for the Adapter
        public KeyAdapter(ArrayList<Slot> items) {
            this.items = items;
        }

        // get number of items in the second recyclerview
        @Override
        public int getItemCount() {
            return items.size();
        }

        // inflate the key layout and return its view holder
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_item, parent, false);
            return new KeyViewHolder(view);
        }

        // bind key slots to the layout
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
            KeyViewHolder viewHolder = (KeyViewHolder) holder;

            // A used key (flag 1) becomes INVISIBLE rather than GONE, so it keeps its grid cell
            // and the other keys do not shift.
            if (items.get(pos).flag == 1) {
                viewHolder.container.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.container.setVisibility(View.VISIBLE);
            }

            viewHolder.label.setText(items.get(pos).name);
            // The listener gets this adapter and the position at bind time; the lint suppression
            // covers using pos there.
            viewHolder.label.setOnClickListener(new ItemClickListener(this, pos));
        }

        // ViewHolder for a key item
        public class KeyViewHolder extends RecyclerView.ViewHolder {
            public final TextView label;
            public final LinearLayout container;

            public KeyViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.textViewitemKey);
                container = itemView.findViewById(R.id.relativeLayoutItemKey);
            }
        }
    }

    // Adapter for the player's answer recycler view
    public class AnswerAdapter extends RecyclerView.Adapter {
        /**
         * Shares the answerItems list with Play and reads Play's playState while binding.
         */
        public final ArrayList<Tile> items;
        public final Play play = Play.this;

        // constructor for the adapter
        public AnswerAdapter(ArrayList<Tile> items) {
            this.items = items;
        }

        // get number of items in recyclerview
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_logo_item, parent, false);
            return new AnswerViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
            AnswerViewHolder viewHolder = (AnswerViewHolder) holder;

            // Starts from the player's letter; the playState switch then picks the base
            // background.
            viewHolder.label.setText(items.get(pos).letter);
            int state = items.get(pos).state;

            // playState 0 and any value not listed use the default style, and 2 also replaces the
            // text with the tile's answerLetter.
            switch (playState) {
                default:
                    viewHolder.label.setBackgroundResource(R.drawable.key_play_answer_item);
                    break;
                case 1:
                    viewHolder.label.setBackgroundResource(R.drawable.key_play_false_item);
                    break;
                case 2:
                    viewHolder.label.setBackgroundResource(R.drawable.key_play_true_item);
                    viewHolder.label.setText(items.get(pos).answerLetter);
                    break;
            }

            // Tile state overrides the base style. A state-2 tile keeps the edit background unless
            // the logo is solved, so with playState 1 it shows edit, not false.
            if (state == 2) {
                switch (playState) {
                    case 2:
                        viewHolder.label.setBackgroundResource(R.drawable.key_play_true_item);
                        viewHolder.label.setText(items.get(pos).answerLetter);
                        break;
                    default:
                        viewHolder.label.setBackgroundResource(R.drawable.key_play_edit_item);
                        break;
                }
            } else if (state == 3) {
                // State 3 marks a space from loadLevel and always shows "-" in the null colors,
                // whatever playState is.
                viewHolder.label.setText("-");
                viewHolder.label.setBackgroundResource(R.color.colorNull);
                viewHolder.label.setTextColor(getResources().getColor(R.color.colorTextNull));
            }

            // Every tile gets a click listener with its position, space tiles included.
            viewHolder.label.setOnClickListener(new ItemClickListener(this, pos));
        }

        public class AnswerViewHolder extends RecyclerView.ViewHolder {
            public final TextView label;

            public AnswerViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.textViewitemKeyAnswar);
            }
        }
    }
}
