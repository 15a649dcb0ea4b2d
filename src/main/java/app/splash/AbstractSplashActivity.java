/*
 * Declares an empty abstract Activity base that adds no members of its own.
 */
package app.splash;

import android.app.Activity;

public abstract class AbstractSplashActivity extends Activity {
}
