/*
 * Tests the launch path through WelcomeActivity. It opens the splash screen unless a stored
 * last_millis is less than ten seconds old, in which case MainActivity opens at once. idleUntil
 * moves the main looper to an absolute uptime, so the delays are measured from a base taken when
 * the splash is built.
 */
package nu.lorronia.speed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import app.overlay.Ids;

import java.time.Duration;
import java.util.Calendar;

import nu.ixvolin.mylibrary.activity.NewSplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idleUntil(long uptime) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    @Test
    public void firstLaunchShowsTheSplashWhichOpensMainActivityOnceAfter7s() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent splash = started();
        assertEquals(NewSplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // The base is taken before the splash setup, so its delayed start counts from here: at
        // 6999 ms nothing has started, at 7000 ms MainActivity has, and by 30000 ms no second
        // start has followed.
        long base = SystemClock.uptimeMillis();
        NewSplashScreenActivity s = Robolectric.buildActivity(NewSplashScreenActivity.class, splash).setup().get();
        assertNotNull(((ImageView) s.findViewById(Ids.ivBackground)).getBackground());
        idleUntil(base + 6999);
        assertNull(started());
        idleUntil(base + 7000);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        idleUntil(base + 30000);
        assertNull(started());
    }

    @Test
    public void launchWithin10sOfAnAdOpensMainActivityAtOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_millis", Calendar.getInstance().getTimeInMillis() - 9000).apply();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }
}
