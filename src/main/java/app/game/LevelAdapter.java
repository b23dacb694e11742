/*
 * Binds each LevelItem to a row of the level list, showing its number, star requirement,
 * solved-logo progress and either a start button or a locked overlay. A single starCount, passed
 * in at construction, is compared against every level's starsToOpen, so rows reflect the stars
 * held when the adapter was built. Taps become LevelClickListener instances carrying the level
 * number.
 */
package app.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.hastudio.sport.R;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  public final ArrayList<LevelItem> levels;
  public final Context context;
  /**
   * Stars the player holds; the same value is shown and compared on every row.
   */
  public final int starCount;


  public static class LevelViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar pbProgress, pbPercentage;
    public final LinearLayout llLevel, llBlocked;
    public final TextView tvLevel,  tvStars, tvPourcentage, tvTrueLogo;
    public final Button btnStart;
    public LevelViewHolder(View itemView) {
      super(itemView);
      pbProgress  = itemView.findViewById(R.id.pb_Item__progressBar);
      pbPercentage   = itemView.findViewById(R.id.pb_item_start);
      llLevel = itemView.findViewById(R.id.ll_item_level);
      tvLevel = itemView.findViewById(R.id.tv_item_level);
      tvStars = itemView.findViewById(R.id.tv_Item_Stars);
      llBlocked = itemView.findViewById(R.id.ll_Item_blocked);
      tvPourcentage = itemView.findViewById(R.id.tv_pourcentage_Item);
      tvTrueLogo = itemView.findViewById(R.id.tv_true_logo_item);
      btnStart = itemView.findViewById(R.id.btn_Start_Level);

    }
  }

  public LevelAdapter(ArrayList<LevelItem> levels, Context context, int starCount) {
    this.levels = levels;
    this.context = context;
    this.starCount = starCount;
  }

  @Override
  public int getItemCount() {
    return levels.size();
  }

  @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LevelAdapter.LevelViewHolder viewholder = (LevelAdapter.LevelViewHolder) holder;
    final int levelNum = this.levels.get(position).levelNumber;
    // This is the level's starsToOpen, the stars needed to open it, used as the star bar's
    // maximum.
    final int numberOfLogos = this.levels.get(position).starsToOpen;
    int numberOfTrueLogos = this.levels.get(position).trueLogos;
    viewholder.tvStars.setText(this.starCount + "/" + numberOfLogos);
    viewholder.tvLevel.setText(context.getString(R.string.level) + " " + levelNum);
    viewholder.llBlocked.setVisibility(View.GONE);
    // The logo bar runs to a fixed 60, and trueLogos is shown against 60 in the bar, percent and
    // text alike.
    viewholder.pbProgress.setMax(60);
    viewholder.pbProgress.setProgress(numberOfTrueLogos);
    viewholder.pbPercentage.setMax(numberOfLogos);
    // The star bar shows starCount against starsToOpen; when starCount is higher, the bar is full.
    viewholder.pbPercentage.setProgress(this.starCount);
    // Percent is trueLogos out of 60, cut to an int, e.g. 13 gives 21.7 and shows 21%.
    viewholder.tvPourcentage.setText((int) (((double) numberOfTrueLogos) * 100 / 60) + "%");
    viewholder.tvTrueLogo.setText(numberOfTrueLogos + "/" + "60");
    // The locked overlay gets the no-op listener, so taps on it start nothing.
    viewholder.llBlocked.setOnClickListener(NoOpClickListener.INSTANCE);
    // The start button uses action 0 and the whole row uses action 1; only action 1 destroys the
    // banner first.
    viewholder.btnStart.setOnClickListener(new LevelClickListener(this, levelNum, 0));
    viewholder.llLevel.setOnClickListener(new LevelClickListener(this, levelNum, 1));
    // Locked while starsToOpen exceeds starCount. For example, 30 needed with 25 held hides the
    // start button and shows the overlay, while equal counts unlock. Both branches set visibility
    // because recycled holders keep the previous row's state.
    if (numberOfLogos > this.starCount){
      viewholder.llBlocked.setVisibility(View.VISIBLE);
      viewholder.btnStart.setVisibility(View.GONE);
    }else{
      viewholder.llBlocked.setVisibility(View.GONE);
      viewholder.btnStart.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.levels_items, parent, false);
    return new LevelAdapter.LevelViewHolder(view);
  }
}
