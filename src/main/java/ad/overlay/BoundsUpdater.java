/*
 * Applies a position-and-size message to a TouchImageView, but only when its id, container id and
 * ad session id all match the view. It copies x, y, width and height into the view's fields, may
 * rescale them, and then writes them into the view's FrameLayout margins and size.
 */
package ad.overlay;

import android.widget.FrameLayout;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;

import org.json.JSONObject;

public class BoundsUpdater implements MessageHandler {
  public final TouchImageView imageView;

  public BoundsUpdater(TouchImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void handle(g_2 message) {
    if (TouchImageView.isMatchingMessage(this.imageView, message)) {
      JSONObject params = message.b;
      imageView.left = params.optInt("x");
      imageView.top = params.optInt("y");
      imageView.width = params.optInt("width");
      imageView.height = params.optInt("height");
      if (imageView.scaled) {
        // Keep the drawable's aspect ratio and anchor the view at its bottom-right corner
        float scale = f_2.d().i().f();
        // The ratio scales the reported height by the factor from f_2.d().i().f(), relative to the
        // drawable's intrinsic height. For example, height 100, factor 2 and intrinsic size 40x50
        // give ratio 4, so the view becomes 160x200; this needs a drawable to be set.
        float ratio = imageView.height * scale / imageView.getDrawable().getIntrinsicHeight();
        imageView.height = (int) (imageView.getDrawable().getIntrinsicHeight() * ratio);
        imageView.width = (int) (imageView.getDrawable().getIntrinsicWidth() * ratio);
        // In this mode x and y mark the bottom-right corner, so left and top move back by the new
        // width and height.
        imageView.left -= imageView.width;
        imageView.top -= imageView.height;
      }
      // The cast assumes the view's parent is a FrameLayout, and the margins place the view from
      // that parent's top-left corner.
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
      layoutParams.setMargins(imageView.left, imageView.top, 0, 0);
      layoutParams.width = imageView.width;
      layoutParams.height = imageView.height;
      imageView.setLayoutParams(layoutParams);
    }
  }
}
