package ad.overlay;

import android.view.View;
import android.widget.TextView;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;

public class TextViewRemover implements MessageHandler {
  public final h_2 container;

  public TextViewRemover(h_2 container) {
    this.container = container;
  }

  @Override
  public void handle(g_2 handle) {
    if (this.container.b(handle)) {
      h_2 adContainer = this.container;
      int id = handle.b.optInt("id");
      View view = adContainer.g.remove(Integer.valueOf(id));
      TextView textView;
      if (Boolean.TRUE.equals(adContainer.f.remove(Integer.valueOf(id)))) {
        textView = adContainer.d.remove(Integer.valueOf(id));
      } else {
        textView = adContainer.b.remove(Integer.valueOf(id));
      }
      // Nothing is detached unless both lookups found the id. Otherwise the id is reported back.
      if (view != null && textView != null) {
        adContainer.removeView(textView);
      } else {
        f_2.d().g().b(handle.a, "" + id);
      }
    }
  }
}
