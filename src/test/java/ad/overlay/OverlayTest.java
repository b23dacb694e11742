/*
 * Drives the handlers that act on the ad container's views and checks what each changes or sends
 * back. setUp builds one container whose only child is a TouchImageView registered under id 3.
 * to() builds a message aimed at a view of that container, and sent() reads back every line logged
 * under the AdColony tag in order. The ready-flag test asserts that sent() is empty at its start,
 * so the checks on sent() depend on the log beginning each test empty.
 */
package ad.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g0_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.h_2;
import com.adcolony.sdk.y_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The view handlers, called with messages as the ad SDK sends them to container 1 of session
 * "s1".
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    Context context;
    h_2 container;
    TouchImageView image;

    /**
     * The image is added with FrameLayout params so that the later cast of its layout params
     * holds. It is registered under 3 in both e and g, and the removal test expects both entries
     * to be cleared.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        container = new h_2(context);
        container.j = 1;
        container.m = "s1";
        image = new TouchImageView(context, null, 3, container);
        container.addView(image, new FrameLayout.LayoutParams(0, 0));
        container.e.put(3, image);
        container.g.put(3, image);
    }

    /**
     * Every message carries the type "AdContainer.test". That is why the invalid-id reports and
     * the screenshot reply quote that type.
     */
    static g_2 message(String json) throws Exception {
        return new g_2("AdContainer.test", 0, new JSONObject(json));
    }

    /**
     * For example, to(3, ",\"x\":1") gives {"id":3,"container_id":1,"ad_session_id":"s1","x":1},
     * so more must be empty or begin with a comma.
     */
    static g_2 to(int id, String more) throws Exception {
        return message("{\"id\":" + id + ",\"container_id\":1,\"ad_session_id\":\"s1\"" + more + "}");
    }

    static List<String> sent() {
        return ShadowLog.getLogsForTag("AdColony").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void boundsMoveAndSizeTheViewAndScaledKeepsTheDrawableAspectAtTheBottomRight() throws Exception {
        // Without scaled, the numbers are applied unchanged even at xhdpi: margins 10 and 20, size
        // 40 by 60.
        new BoundsUpdater(image).handle(to(3, ",\"x\":10,\"y\":20,\"width\":40,\"height\":60"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(40, params.width);
        assertEquals(60, params.height);

        // The 30 by 50 bitmap gives the drawable the aspect that the scaled layout keeps.
        image.setImageBitmap(Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888));
        image.scaled = true;
        new BoundsUpdater(image).handle(to(3, ",\"x\":500,\"y\":400,\"width\":40,\"height\":100"));
        // Scale 2: ratio 100 * 2 / 50 = 4, so 120 by 200, its bottom-right corner at (500, 400).
        params = (FrameLayout.LayoutParams) image.getLayoutParams();
        assertEquals(120, params.width);
        assertEquals(200, params.height);
        // The margins place the corner at the message's point: 500 - 120 = 380 and 400 - 200 =
        // 200.
        assertEquals(380, params.leftMargin);
        assertEquals(200, params.topMargin);
    }

    @Test
    public void handlersIgnoreMessagesForAnotherViewContainerOrSession() throws Exception {
        AdEditText edit = new AdEditText(context, null, 5, container);
        // Each message misses on one point. Id 4 matches neither view, the second has the image's
        // id 3 but container 2, and the third has the edit's id 5 but session s2.
        for (String other : new String[] {
                "{\"id\":4,\"container_id\":1,\"ad_session_id\":\"s1\",\"x\":9,\"visible\":false}",
                "{\"id\":3,\"container_id\":2,\"ad_session_id\":\"s1\",\"x\":9,\"visible\":false}",
                "{\"id\":5,\"container_id\":1,\"ad_session_id\":\"s2\",\"x\":9,\"visible\":false}"}) {
            assertFalse(TouchImageView.isMatchingMessage(image, message(other)));
            assertFalse(edit.matchesMessage(message(other)));
            // Every handler is run on every message. Its x 9 and visible false would show up in
            // the checks below if any handler acted on a mismatch.
            new BoundsUpdater(image).handle(message(other));
            new GravitySetter(edit).handle(message(other));
            new VisibilitySetter(edit).handle(message(other));
        }
        assertEquals(0, image.left);
        assertEquals(0, edit.alignX);
        assertEquals(View.VISIBLE, edit.getVisibility());

        // Removal checks the container too: the image's own id sent to container 2 leaves the
        // image registered and attached.
        new ImageViewRemover(container).handle(message("{\"id\":3,\"container_id\":2,\"ad_session_id\":\"s1\"}"));
        assertSame(image, container.e.get(3));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void imagePathLoadsTheImageAtTheFilePath() throws Exception {
        // Robolectric's legacy graphics decode no file on SDK 35, so the file is left missing and
        // the view's attempt to open it is what shows.
        String path = new File(context.getCacheDir(), "close.png").getPath();
        new ImagePathSetter(image).handle(to(3, ",\"filepath\":\"" + path + "\""));
        // The path is kept on the view even though the file does not exist.
        assertEquals(path, image.filePath);
        assertTrue(ShadowLog.getLogsForTag("ImageView").stream().anyMatch(log -> log.msg.equals("Unable to open content: file://" + path)));
    }

    @Test
    public void imageRemovalDetachesTheViewAndReportsAnUnknownId() throws Exception {
        new ImageViewRemover(container).handle(to(3, ""));
        assertEquals(0, container.getChildCount());
        assertNull(container.e.get(3));
        assertNull(container.g.get(3));

        // Id 3 is no longer registered, so the second removal reports the id through the AdColony
        // log.
        new ImageViewRemover(container).handle(to(3, ""));
        assertTrue(sent().contains("Message 'AdContainer.test' sent with invalid id: 3"));
    }

    @Test
    public void textRemovalDetachesATextViewOrAnEditTextAndReportsAnUnknownId() throws Exception {
        // A plain TextView under 4 in b and an AdEditText under 5 in d, with f entries false and
        // true, so one remover has to handle both kinds.
        TextView text = new TextView(context);
        AdEditText edit = new AdEditText(context, null, 5, container);
        container.addView(text);
        container.addView(edit);
        container.b.put(4, text);
        container.f.put(4, false);
        container.g.put(4, text);
        container.d.put(5, edit);
        container.f.put(5, true);
        container.g.put(5, edit);

        new TextViewRemover(container).handle(to(4, ""));
        new TextViewRemover(container).handle(to(5, ""));
        // The one child left is the image from setUp.
        assertEquals(1, container.getChildCount());
        assertTrue(container.b.isEmpty());
        assertTrue(container.d.isEmpty());
        assertNull(container.g.get(5));

        // Id 4 is now unknown, so this call reports it.
        new TextViewRemover(container).handle(to(4, ""));
        assertTrue(sent().contains("Message 'AdContainer.test' sent with invalid id: 4"));
    }

    @Test
    public void editTextGravityAndVisibilityFollowTheMessage() throws Exception {
        AdEditText edit = new AdEditText(context, null, 5, container);
        // x 1 and y 2 become centre horizontal and bottom, and alignX keeps the raw 1.
        new GravitySetter(edit).handle(to(5, ",\"x\":1,\"y\":2"));
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, edit.getGravity());
        assertEquals(1, edit.alignX);
        new GravitySetter(edit).handle(to(5, ",\"x\":2,\"y\":0"));
        // Only the END and TOP bits are compared, so the check holds whatever other bits the
        // gravity carries.
        assertEquals(Gravity.END | Gravity.TOP, edit.getGravity() & (Gravity.END | Gravity.TOP));
        // toGravity is also called directly: 0 on the horizontal axis gives START and 1 on the
        // vertical axis gives CENTER_VERTICAL.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, edit.toGravity(true, 0) | edit.toGravity(false, 1));

        new VisibilitySetter(edit).handle(to(5, ",\"visible\":false"));
        // visible false gives INVISIBLE rather than GONE, so the view keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, edit.getVisibility());
        new VisibilitySetter(edit).handle(to(5, ",\"visible\":true"));
        assertEquals(View.VISIBLE, edit.getVisibility());
    }

    @Test
    public void readyFlagAndScreenshotReply() throws Exception {
        y_2 ad = new y_2();
        // An empty message is enough for this handler.
        new ReadyFlagHandler(ad).handle(message("{}"));
        assertTrue(ad.q);

        JSONObject params = new JSONObject();
        MediaScannerConnection.OnScanCompletedListener listener =
                new ScanCompletedListener(new g0_2(), params, message("{\"id\":7}"));
        // Building the listener sends nothing; output appears only when the scan completes.
        assertTrue(sent().isEmpty());
        listener.onScanCompleted("/sdcard/shot.png", null);
        // Completion logs the gallery notice first, then a reply under the incoming message's type
        // with success true, even with a null URI.
        assertEquals(List.of("Screenshot saved to Gallery!", "AdContainer.test {\"success\":true}"), sent());
    }

    /**
     * Builds one pointer per x,y pair, with pointer ids 0, 1 and so on; an odd trailing value is
     * dropped by the integer division.
     */
    static MotionEvent touch(int action, float... xy) {
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int p = 0; p < pointers; p++) {
            properties[p] = new MotionEvent.PointerProperties();
            properties[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            coords[p].x = xy[2 * p];
            coords[p].y = xy[2 * p + 1];
        }
        return MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesSendBeganMovedEndedOrCancelledWithViewAndContainerPoints() {
        // The view sits at (100, 200) in the container, so each container point is the view point
        // plus that offset: (10, 20) becomes (110, 220).
        image.left = 100;
        image.top = 200;
        image.width = 50;
        image.height = 50;
        image.adSessionId = "s1";
        container.k = 9;
        y_2 ad = new y_2();
        // The ad is registered under session "s1". The final assertion expects that same object in
        // f_2.d().m after the touches.
        f_2.d().g().d.put("s1", ad);
        // Puts pointer index 1 into the action bits, so the pointer events concern the second x,y
        // pair.
        int second = MotionEvent.ACTION_POINTER_INDEX_MASK & (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20)));
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 11, 21)));
        // The began report carries the second pointer's (30, 40), not the first pointer's.
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 10, 20, 30, 40)));
        // The second pointer lifts at x 60, outside the 50-wide view, so it is reported as
        // cancelled rather than ended.
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 10, 20, 60, 40)));
        // (49, 49) is inside the 50 by 50 view, so the touch ends. In the next event x 50 equals
        // the width, which counts as outside, so that touch is cancelled.
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_UP, 49, 49)));
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 10)));
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_CANCEL, 1, 1)));
        // ACTION_OUTSIDE returns false and sends nothing, which keeps the total at 7 lines.
        assertFalse(image.onTouchEvent(touch(MotionEvent.ACTION_OUTSIDE, 1, 1)));

        List<String> sent = sent();
        assertEquals(7, sent.size());
        String[] expected = {
                "AdContainer.on_touch_began {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":110,\"container_y\":220,\"view_x\":10,\"view_y\":20,\"id\":-1}",
                "AdContainer.on_touch_moved {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":111,\"container_y\":221,\"view_x\":11,\"view_y\":21,\"id\":-1}",
                "AdContainer.on_touch_began {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":130,\"container_y\":240,\"view_x\":30,\"view_y\":40,\"id\":-1}",
                "AdContainer.on_touch_cancelled {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":160,\"container_y\":240,\"view_x\":60,\"view_y\":40,\"id\":-1}",
                "AdContainer.on_touch_ended {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":149,\"container_y\":249,\"view_x\":49,\"view_y\":49,\"id\":-1}",
                "AdContainer.on_touch_cancelled {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":150,\"container_y\":210,\"view_x\":50,\"view_y\":10,\"id\":-1}",
                "AdContainer.on_touch_cancelled {\"view_id\":3,\"ad_session_id\":\"s1\",\"container_x\":101,\"container_y\":201,\"view_x\":1,\"view_y\":1,\"id\":-1}"};
        assertEquals(List.of(expected), sent);
        assertSame(ad, f_2.d().m);
    }
}
