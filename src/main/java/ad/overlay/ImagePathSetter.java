package ad.overlay;

import android.net.Uri;

import com.adcolony.sdk.g_2;

import java.io.File;

public class ImagePathSetter implements MessageHandler {
  public final TouchImageView view;

  public ImagePathSetter(TouchImageView view) {
    this.view = view;
  }

  @Override
  public void handle(g_2 handle) {
    // Only messages matching this view's id, container and session change the image.
    if (TouchImageView.isMatchingMessage(this.view, handle)) {
      TouchImageView imageView = this.view;
      imageView.filePath = handle.b.optString("filepath");
      imageView.setImageURI(Uri.fromFile(new File(imageView.filePath)));
    }
  }
}
