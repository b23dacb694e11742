/*
 * Removes an image view from the ad container once the container accepts the message, taking the
 * message's id out of both the g and e maps.
 */
package ad.overlay;

import android.view.View;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;

public class ImageViewRemover implements MessageHandler {
  public final h_2 adContainer;

  public ImageViewRemover(h_2 adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public void handle(g_2 message) {
    if (this.adContainer.b(message)) {
      int id = message.b.optInt("id");
      View view = adContainer.g.remove(Integer.valueOf(id));
      TouchImageView imageView = adContainer.e.remove(Integer.valueOf(id));
      // The view is detached only when both maps held the id; otherwise the message's a and the id
      // are passed to f_2.d().g().b, and any entry that did exist is still removed.
      if (view != null && imageView != null) {
        adContainer.removeView(imageView);
      } else {
        f_2.d().g().b(message.a, "" + id);
      }
    }
  }
}
