package ad.overlay;

import com.adcolony.sdk.g_2;

import org.json.JSONObject;

public class GravitySetter implements MessageHandler {
  public final AdEditText view;

  public GravitySetter(AdEditText view) {
    this.view = view;
  }

  @Override
  public void handle(g_2 handle) {
    if (this.view.matchesMessage(handle)) {
      AdEditText editText = this.view;
      JSONObject params = handle.b;
      editText.alignX = params.optInt("x");
      editText.alignY = params.optInt("y");
      // The two results are OR-ed into one gravity value. The fields keep the raw x and y.
      editText.setGravity(editText.toGravity(true, editText.alignX) | editText.toGravity(false, editText.alignY));
    }
  }
}
