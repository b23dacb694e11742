package ad.overlay;

import com.adcolony.sdk.g_2;

/**
 * Handles one message that the ad SDK sends to a view.
 */
public interface MessageHandler {
  void handle(g_2 message);
}
