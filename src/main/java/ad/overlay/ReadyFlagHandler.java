/*
 * Sets the ad's q flag to true for any message it receives, without checking the message's
 * contents.
 */
package ad.overlay;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.y_2;

public class ReadyFlagHandler implements MessageHandler {
  public final y_2 ad;

  public ReadyFlagHandler(y_2 ad) {
    this.ad = ad;
  }

  @Override
  public void handle(g_2 message) {
    ad.q = true;
  }
}
