/*
 * Loads a new image into a TouchImageView when the message matches that view. The message's
 * filepath is stored on the view and then shown through a file URI built from that path.
 */
package ad.overlay;

import android.net.Uri;

import com.adcolony.sdk.g_2;

import java.io.File;

public class ImagePathSetter implements MessageHandler {
  public final TouchImageView imageView;

  public ImagePathSetter(TouchImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void handle(g_2 message) {
    if (TouchImageView.isMatchingMessage(this.imageView, message)) {
      imageView.filePath = message.b.optString("filepath");
      imageView.setImageURI(Uri.fromFile(new File(imageView.filePath)));
    }
  }
}
