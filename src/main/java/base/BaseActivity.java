package base;

import android.app.Activity;

/**
 * Base of every screen of the game.
 */
public class BaseActivity extends Activity {
}
