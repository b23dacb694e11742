/*
 * An EditText that the ad SDK's messages address by a numeric view id. It keeps its container, the
 * message it was built from and two alignment values, and turns alignment codes into Gravity
 * flags.
 */
package ad.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;

@SuppressLint("AppCompatCustomView")
public class AdEditText extends EditText {
  public h_2 adContainer;
  public int viewId;
  public int alignX;
  public int alignY;

  public g_2 message;

  public AdEditText(Context context, g_2 message, int viewId, h_2 adContainer) {
    super(context);
    this.viewId = viewId;
    this.message = message;
    this.adContainer = adContainer;
  }

  /**
   * Determine if the targeted view matches the message
   */
  public boolean matchesMessage(g_2 message) {
    // optInt gives 0 when "id" is absent, so a view with viewId 0 would pass the id check. The
    // container's b is only consulted once the id matches.
    return message.b.optInt("id") == this.viewId && this.adContainer.b(message);
  }

  /**
   * 0, 1 and 2 are start, centre and end on the horizontal or the vertical axis.
   */
  public int toGravity(boolean horizontal, int value) {
    switch (value) {
      case 1:
        return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
      case 2:
        return horizontal ? Gravity.END : Gravity.BOTTOM;
      // Every value other than 1 or 2, negatives included, falls to start or top.
      default:
        return horizontal ? Gravity.START : Gravity.TOP;
    }
  }
}
