/*
 * An image view inside an ad container that reports each touch back to the container and holds the
 * state that this package's handlers update. BoundsUpdater and ImagePathSetter first call
 * isMatchingMessage to pick their target view, then write its position, size and file path. Each
 * touch becomes a JSON payload with view and container coordinates. It is sent as a began, moved,
 * ended or cancelled g_2 message built with the container's k.
 */
package ad.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.r0_2;

import org.json.JSONObject;

@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {
  public h_2 adContainer;
  public String filePath;
  public boolean scaled;
  public String adSessionId;
  /**
   * left and top are the view's margins within the container. Touch handling adds them to view
   * coordinates to get container coordinates.
   */
  public int left;
  public int top;
  /**
   * width and height also bound the area where lifting a finger counts as ended rather than
   * cancelled.
   */
  public int width;
  public int height;
  public boolean visible;
  public boolean expanded;
  public int viewId;

  public g_2 message;

  public TouchImageView(Context context, g_2 message, int viewId, h_2 adContainer) {
    super(context);
    this.viewId = viewId;
    this.message = message;
    this.adContainer = adContainer;
  }

  /**
   * Determine if the targeted view matches the message
   */
  public static boolean isMatchingMessage(TouchImageView view, g_2 message) {
    JSONObject msg = message.b;
    // optInt returns 0 for a missing key, so a message without an id matches only a view whose
    // viewId is 0; adContainer must be non-null.
    return msg.optInt("id") == view.viewId
        && msg.optInt("container_id") == view.adContainer.j
        && msg.optString("ad_session_id").equals(view.adContainer.m);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    o_2 adManager = f_2.d();
    i_2 sessionManager = adManager.g();
    // Masking strips the pointer index bits, so secondary-pointer events compare equal to
    // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
    int action = ev.getAction() & MotionEvent.ACTION_MASK;

    // Any other action, such as hover or outside touches, returns false and is not consumed.
    if (action == MotionEvent.ACTION_DOWN
        || action == MotionEvent.ACTION_UP
        || action == MotionEvent.ACTION_CANCEL
        || action == MotionEvent.ACTION_MOVE
        || action == MotionEvent.ACTION_POINTER_DOWN
        || action == MotionEvent.ACTION_POINTER_UP) {
      g_2 message;
      int index;
      int touchX;
      int touchY;
      int x = (int) ev.getX();
      int y = (int) ev.getY();

      JSONObject params = new JSONObject();
      r0_2.j(params, "view_id", this.viewId);
      r0_2.e(params, "ad_session_id", this.adSessionId);
      // For example, left 50 and a touch at x 10 give container_x 60 and view_x 10.
      r0_2.j(params, "container_x", this.left + x);
      r0_2.j(params, "container_y", this.top + y);
      r0_2.j(params, "view_x", x);
      r0_2.j(params, "view_y", y);
      // id is the container's Android view id, not this view's viewId.
      r0_2.j(params, "id", this.adContainer.getId());

      switch (action) {
        case MotionEvent.ACTION_DOWN:
          message = new g_2("AdContainer.on_touch_began", this.adContainer.k, params);
          message.b();
          break;

        case MotionEvent.ACTION_POINTER_DOWN:
          // For a secondary pointer, the index comes from the action bits, and that pointer's
          // coordinates overwrite the primary pointer's values in params.
          index = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

          r0_2.j(params, "container_x", this.left + (int) ev.getX(index));
          r0_2.j(params, "container_y", this.top + (int) ev.getY(index));
          r0_2.j(params, "view_x", (int) ev.getX(index));
          r0_2.j(params, "view_y", (int) ev.getY(index));
          message = new g_2("AdContainer.on_touch_began", this.adContainer.k, params);
          message.b();
          break;

        case MotionEvent.ACTION_MOVE:
          message = new g_2("AdContainer.on_touch_moved", this.adContainer.k, params);
          message.b();
          break;

        case MotionEvent.ACTION_UP:
          // Unless the container's v flag is set, the ad manager's m is set to this session's
          // entry in the d map before the message is sent.
          if (!this.adContainer.v) {
            adManager.m = sessionManager.d.get(this.adSessionId);
          }

          touchX = x;
          touchY = y;

          // The bounds are strict, so lifting exactly on an edge, such as x 0 or x equal to width,
          // reports cancelled.
          if ((touchX > 0) && (touchX < this.width) && (touchY > 0) && (touchY < this.height)) {
            message = new g_2("AdContainer.on_touch_ended", this.adContainer.k, params);
            message.b();
          } else {
            message = new g_2("AdContainer.on_touch_cancelled", this.adContainer.k, params);
            message.b();
          }
          break;

        case MotionEvent.ACTION_POINTER_UP:
          // Like ACTION_POINTER_DOWN, this uses the lifting pointer's own coordinates, both for
          // the payload and for the bounds check.
          index = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
          touchX = (int) ev.getX(index);
          touchY = (int) ev.getY(index);

          r0_2.j(params, "container_x", this.left + (int) ev.getX(index));
          r0_2.j(params, "container_y", this.top + (int) ev.getY(index));
          r0_2.j(params, "view_x", (int) ev.getX(index));
          r0_2.j(params, "view_y", (int) ev.getY(index));

          if (!this.adContainer.v) {
            adManager.m = sessionManager.d.get(this.adSessionId);
          }
          if ((touchX > 0) && (touchX < this.width) && (touchY > 0) && (touchY < this.height)) {
            message = new g_2("AdContainer.on_touch_ended", this.adContainer.k, params);
            message.b();
          } else {
            message = new g_2("AdContainer.on_touch_cancelled", this.adContainer.k, params);
            message.b();
          }
          break;

        case MotionEvent.ACTION_CANCEL:
          message = new g_2("AdContainer.on_touch_cancelled", this.adContainer.k, params);
          message.b();
          break;
      }
      // Returning true consumes ACTION_DOWN, which keeps later MOVE and UP events of the gesture
      // coming to this view.
      return true;
    }
    return false;
  }
}
