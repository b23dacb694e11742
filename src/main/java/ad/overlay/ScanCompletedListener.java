/*
 * Finishes a gallery save once the media scanner is done. It calls j0_2.i with a notice text, sets
 * success to true in the stored params, passes them to the original message's a and calls b on the
 * result.
 */
package ad.overlay;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.adcolony.sdk.g0_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.j0_2;
import com.adcolony.sdk.r0_2;

import org.json.JSONObject;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final JSONObject params;
    public final g_2 message;

    public ScanCompletedListener(g0_2 adManager, JSONObject params, g_2 message) {
        this.params = params;
        this.message = message;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        j0_2.i("Screenshot saved to Gallery!", 0);

        r0_2.k(this.params, "success", true);
        this.message.a(this.params).b();
    }
}
