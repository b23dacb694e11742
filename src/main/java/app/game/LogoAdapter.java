/*
 * Fills the logo grid of a level from LogoItem entries, loading each image from the app's logos
 * asset folder with Picasso and marking solved ones with a badge. Each image tap becomes an
 * ItemClickListener for its position, which opens Play for that logo's id.
 */
package app.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.hastudio.sport.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  public final ArrayList<LogoItem> logos;
  public final Context context;
  /**
   * Size in pixels that the holder divides by 3 for each cell's width and height.
   */
  public final int itemSize;

  /**
   * Non-static so it can read the adapter's itemSize; for example, 900 gives cells 300 by 300
   * pixels.
   */
  public class LogoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView trueBadge;
    public final ImageView logoImage;

    public LogoViewHolder(View itemView) {
      super(itemView);
      RelativeLayout trueLogLayout  = itemView.findViewById(R.id.ll_Item_level);
      trueBadge = itemView.findViewById(R.id.iv_item_level_isTrue);
      logoImage = itemView.findViewById(R.id.iv_item_level);
      trueLogLayout.getLayoutParams().width = itemSize/3;
      trueLogLayout.getLayoutParams().height = itemSize/3;
      // requestLayout makes the changed size take effect.
      trueLogLayout.requestLayout();
    }
  }

  public LogoAdapter(ArrayList<LogoItem> logos, Context context, int itemSize) {
    this.logos = logos;
    this.context = context;
    this.itemSize = itemSize;
  }

  @Override
  public int getItemCount() {
    return logos.size();
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    LogoAdapter.LogoViewHolder viewholder = (LogoAdapter.LogoViewHolder) holder;
    String image;
    // Revealed items with useAltLogo 0 show altLogoName, while revealed items with any other value
    // and all unrevealed items show logoName. The badge follows revealed alone.
    if (logos.get(position).revealed == 1) {
      if (logos.get(position).useAltLogo == 0) {
        image = "file:///android_asset/logos/" + logos.get(position).altLogoName;
      } else {
        image = "file:///android_asset/logos/" + logos.get(position).logoName;
      }
      viewholder.trueBadge.setVisibility(View.VISIBLE);
    } else {
      image = "file:///android_asset/logos/" + logos.get(position).logoName;
      viewholder.trueBadge.setVisibility(View.GONE);
    }

    // No callback is passed, so load errors are not reported here.
    Picasso.get().load(image).into(viewholder.logoImage, null);
    viewholder.logoImage.setOnClickListener(new ItemClickListener(this, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_item, parent, false);
    return new LogoAdapter.LogoViewHolder(view);
  }
}
