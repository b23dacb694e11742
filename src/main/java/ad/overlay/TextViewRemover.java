/*
 * Removes a text view from the ad container once the container accepts the message, taking the id
 * out of the g map and out of either the d or the b map.
 */
package ad.overlay;

import android.view.View;
import android.widget.TextView;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;

public class TextViewRemover implements MessageHandler {
  public final h_2 adContainer;

  public TextViewRemover(h_2 adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public void handle(g_2 message) {
    if (this.adContainer.b(message)) {
      int id = message.b.optInt("id");
      View view = adContainer.g.remove(Integer.valueOf(id));
      TextView textView;
      // The f map records which map holds the text view, and its entry is removed either way. A
      // missing or non-true entry, null included, falls back to b.
      if (Boolean.TRUE.equals(adContainer.f.remove(Integer.valueOf(id)))) {
        textView = adContainer.d.remove(Integer.valueOf(id));
      } else {
        textView = adContainer.b.remove(Integer.valueOf(id));
      }
      // If either the g entry or the text view was absent, nothing is detached, and the message's
      // a and the id go to f_2.d().g().b instead.
      if (view != null && textView != null) {
        adContainer.removeView(textView);
      } else {
        f_2.d().g().b(message.a, "" + id);
      }
    }
  }
}
