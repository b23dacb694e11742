/*
 * When a message targets this edit text, it stores the message's x and y alignment values on the
 * view. It then sets the gravity by OR-ing the horizontal and vertical gravity flags that
 * toGravity derives from those values.
 */
package ad.overlay;

import com.adcolony.sdk.g_2;

import org.json.JSONObject;

public class GravitySetter implements MessageHandler {
  public final AdEditText editText;

  public GravitySetter(AdEditText editText) {
    this.editText = editText;
  }

  @Override
  public void handle(g_2 message) {
    if (this.editText.matchesMessage(message)) {
      JSONObject params = message.b;
      editText.alignX = params.optInt("x");
      editText.alignY = params.optInt("y");
      editText.setGravity(editText.toGravity(true, editText.alignX) | editText.toGravity(false, editText.alignY));
    }
  }
}
