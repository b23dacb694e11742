/*
 * Shows or hides a matching edit text according to the message's visible flag. A missing flag
 * reads as false, and INVISIBLE keeps the hidden view's layout space.
 */
package ad.overlay;

import android.view.View;

import com.adcolony.sdk.g_2;

public class VisibilitySetter implements MessageHandler {
  public final AdEditText editText;

  public VisibilitySetter(AdEditText editText) {
    this.editText = editText;
  }

  @Override
  public void handle(g_2 message) {
    if (this.editText.matchesMessage(message)) {
      if (message.b.optBoolean("visible")) {
        editText.setVisibility(View.VISIBLE);
      } else {
        editText.setVisibility(View.INVISIBLE);
      }
    }
  }
}
