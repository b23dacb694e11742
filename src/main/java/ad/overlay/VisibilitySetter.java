package ad.overlay;

import android.view.View;
import android.widget.EditText;

import com.adcolony.sdk.g_2;

public class VisibilitySetter implements MessageHandler {
  public final AdEditText view;

  public VisibilitySetter(AdEditText view) {
    this.view = view;
  }

  @Override
  public void handle(g_2 handle) {
    if (this.view.matchesMessage(handle)) {
      EditText editText = this.view;
      if (handle.b.optBoolean("visible")) {
        editText.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE keeps the view's layout space. A missing flag reads as false and hides it.
        editText.setVisibility(View.INVISIBLE);
      }
    }
  }
}
