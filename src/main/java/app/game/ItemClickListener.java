/*
 * Handles taps on three kinds of item, with the constructor choosing the action. A logo in the
 * level grid opens the puzzle screen, an answer cell gives back its letter, and a key gives its
 * letter to the first free answer cell. Answer and key taps edit Play's shared lists keyItems,
 * answerItems and answerFlags plus revealedCount, then rebind both adapters. A Tile's index links
 * a placed letter back to its key slot.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.fentaria.hastudio.sport.Play;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final int position;

    public final void onClick(View view){
        switch(this.action){
            case 0:
                LogoAdapter logoAdapter = (LogoAdapter)owner;
                IronSource.destroyBanner(IronSourceBanner.banner);
                // The banner is destroyed and an interstitial requested before Play starts with
                // the tapped logo's id as "mID".
                IronSource.showInterstitial("Home_Screen");


                Intent intent = new Intent(logoAdapter.context, Play.class);
                intent.putExtra("mID",logoAdapter.logos.get(position).id);
                logoAdapter.context.startActivity(intent);
                return;
            case 1:
                Play.AnswerAdapter answerAdapter = (Play.AnswerAdapter)owner;
                // Only a filled cell (state 1) reacts; empty cells ignore the tap.
                if(answerAdapter.items.get(position).state == 1) {
                    Play play = answerAdapter.play;
                    play.soundPool.play(play.soundClick2Id, 1.0f, 1.0f, 0, 0, 1.0f);
                    // Returns the letter to its key slot as free (flag 0), then empties the cell
                    // but keeps its answerLetter. It also clears the cell's flag and lowers
                    // revealedCount.
                    if (!answerAdapter.items.get(position).letter.equals("")) {
                        answerAdapter.play.keyItems.set(answerAdapter.items.get(position).index,new Slot(answerAdapter.items.get(position).letter,0,0));
                        answerAdapter.play.answerItems.set(position,new Tile("",answerAdapter.items.get(position).answerLetter,0,0));
                        answerAdapter.play.answerFlags.set(position, 0);
                        answerAdapter.play.revealedCount--;
                        answerAdapter.play.bindAdapters();
                    }
                }
                return;
            default:
                Play.KeyAdapter keyAdapter = (Play.KeyAdapter)owner;

                Play play = keyAdapter.play;
                play.soundPool.play(play.soundClickId, 1.0f, 1.0f, 0, 0, 1.0f);

                // Scans for the first answer cell whose flag is 0. For example, flags [1,1,0,0]
                // and key 5 holding "A" put a Tile with letter "A", state 1 and index 5 into cell
                // 2. If every flag is nonzero, the loop ends with only the click sound played.
                for(int index = 0; index < keyAdapter.play.answerFlags.size(); ){
                    if(keyAdapter.play.answerFlags.get(index) != 0){
                        index++;
                    }else{
                        keyAdapter.play.answerItems.set(index, new Tile(keyAdapter.items.get(position).name, keyAdapter.play.answerItems.get(index).answerLetter, 1, position));
                        // Flag 1 marks this key slot as used.
                        keyAdapter.play.keyItems.set(position, new Slot(keyAdapter.items.get(position).name,0,1));
                        keyAdapter.play.answerFlags.set(index,1);
                        keyAdapter.play.revealedCount++;
                        keyAdapter.play.bindAdapters();
                        keyAdapter.play.checkAnswer();
                        return;
                    }
                }
        }
    }

    public ItemClickListener(Play.AnswerAdapter answerAdapter, int n){
        action = 1;
        owner = answerAdapter;
        position = n;
    }

    public ItemClickListener(Play.KeyAdapter keyAdapter, int n){
        action = 2;
        owner = keyAdapter;
        position = n;
    }

    public ItemClickListener(LogoAdapter logoAdapter,int n){
        action = 0;
        owner = logoAdapter;
        position = n;
    }
}
