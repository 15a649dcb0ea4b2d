/*
 * Tests the splash activities' timing under a simulated clock: when each one opens the call_uri
 * target, how pausing stops its countdown and resuming restarts it, and how a shown ad holds the
 * launch back. start records the start time, and at advances the main looper to a point measured
 * from that time. launched counts and checks the intents opened since its previous call, so each
 * check sees only new launches.
 */
package nu.ixvolin.mylibrary.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import app.splash.IronSourceAdListener;
import app.splash.SplashAdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashLibraryTest {
    /**
     * The clock reading at the last start or resume, from which at() measures.
     */
    long base;

    static Intent intent(String extra, int value) {
        // call_uri is an intent URI whose action is target, and launched() checks every opened
        // intent for that action.
        return new Intent().putExtra("call_uri", "#Intent;action=target;end").putExtra(extra, value);
    }

    <T extends Activity> ActivityController<T> start(Class<T> c, Intent i) {
        base = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(c, i).setup();
    }

    // Runs the clock to ms after the start.
    void at(long ms) {
        // Idles only the distance to the target time, so the targets passed in must increase from
        // one call to the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(base + ms - SystemClock.uptimeMillis()));
    }

    // Opened since the last call, each call_uri.
    static int launched(Activity a) {
        int n = 0;
        // Takes every recorded started activity off the list, so the next call counts only newer
        // ones.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; n++) {
            assertEquals("target", i.getAction());
        }
        return n;
    }

    // Nothing opens before ms, call_uri once at ms, nothing after.
    void opensOnceAt(Activity a, long ms) {
        // Checking at ms-1 and then at ms pins the launch to that exact millisecond, and the check
        // 20000 ms later shows it opens only once.
        at(ms - 1);
        assertEquals(0, launched(a));
        at(ms);
        assertEquals(1, launched(a));
        at(ms + 20000);
        assertEquals(0, launched(a));
    }

    @Test
    public void layoutSplashShowsProgressInLastFourSeconds() {
        // A framework layout gives the activity a real layout to inflate.
        int layout = Resources.getSystem().getIdentifier("progress_dialog", "layout", "android");
        NewSplashScreenLayoutAdmobActivity a = start(NewSplashScreenLayoutAdmobActivity.class,
                intent("layout_res_id", layout).putExtra("interstitial_unit_id", "unit")).get();
        // Hidden first so a later VISIBLE can only come from the splash; it is still hidden at
        // 2900 and shown by 3500, and the launch comes at 7000.
        a.progressBar.setVisibility(View.GONE);
        at(2900);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        at(3500);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        opensOnceAt(a, 7000);
    }

    @Test
    public void openAdSplashLaunchesOnItsFirstTick() {
        ActivityController<SplashScreenOpenAdActivity> c = start(SplashScreenOpenAdActivity.class, intent("background_res", -1));
        // at(0) runs what is due at the start, and that already launches.
        at(0);
        assertEquals(1, launched(c.get()));
        assertTrue(c.get().isFinishing());
        // Finishing pauses the splash, which stops its timer.
        c.pause();
        at(20000);
        assertEquals(0, launched(c.get()));
    }

    // Paused at ms: nothing opens while paused, and the count starts again on resume.
    <T extends Activity> void countsAgainAfterPause(ActivityController<T> c, long ms, long count) {
        at(ms);
        c.pause();
        at(ms + 20000);
        assertEquals(0, launched(c.get()));
        // Resetting base measures the count from the resume rather than from the first start.
        base = SystemClock.uptimeMillis();
        c.resume();
        opensOnceAt(c.get(), count);
    }

    @Test
    public void pausedSplashesCountAgainOnResume() {
        // Whether paused after 1000 ms or after 5000 ms, both splashes wait a full 7000 ms after
        // resuming.
        countsAgainAfterPause(start(NewSplashScreenActivity.class, intent("background_res", -1)), 1000, 7000);
        int layout = Resources.getSystem().getIdentifier("progress_dialog", "layout", "android");
        countsAgainAfterPause(start(NewSplashScreenLayoutAdmobActivity.class, intent("layout_res_id", layout)), 5000, 7000);
    }

    @Test
    public void shownAdmobAdLaunchesOnDismissal() {
        NewSplashScreenActivity a = start(NewSplashScreenActivity.class, intent("background_res", -1)).get();
        Activity[] shownOn = new Activity[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        // Hands the loaded ad straight to the callback; by 3500 it has been shown on this activity
        // and last_millis has been stored.
        new SplashAdLoadCallback(a, "unit", 0).onAdLoaded(ad);
        at(3500);
        assertSame(a, shownOn[0]);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).contains("last_millis"));
        // Nothing launches while the ad is up, even long afterwards; only the dismissal callback
        // opens the target, and it does so at once.
        at(23000);
        assertEquals(0, launched(a));
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals(1, launched(a));
    }

    @Test
    public void ironSourceSplashWithoutAdLaunchesAtDeadline() {
        // isPaused is static and shared across tests, so it is reset before each start.
        OldSplashScreenIronSourceActivity.isPaused = false;
        OldSplashScreenIronSourceActivity a = start(OldSplashScreenIronSourceActivity.class, intent("wait_time_millis", 5000)).get();
        // With no ad, the launch comes at the wait_time_millis value of 5000.
        opensOnceAt(a, 5000);
    }

    @Test
    public void ironSourceReadyAdShownAfterTwoSecondsEndsOnResume() {
        OldSplashScreenIronSourceActivity.isPaused = false;
        ActivityController<OldSplashScreenIronSourceActivity> c = start(OldSplashScreenIronSourceActivity.class, intent("wait_time_millis", 5000));
        OldSplashScreenIronSourceActivity a = c.get();
        new IronSourceAdListener(a).onAdReady(new AdInfo("net"));
        // The ad is ready at once, and the activity is paused before the two-second show point.
        c.pause();
        at(1999);
        assertFalse(a.prefs.contains("last_millis"));
        // The show is attempted at 2000, which writes last_millis; at 1999 it is one millisecond
        // short.
        at(2000);
        assertTrue(a.prefs.contains("last_millis"));
        // The stand-in has no ad: the show fails while paused.
        assertTrue(a.pendingLaunch);
        at(22000);
        assertEquals(0, launched(a));
        // resume runs the waiting launch immediately, without any idling.
        c.resume();
        assertEquals(1, launched(a));
    }

    @Test
    public void openMeSplashWithoutAdLaunchesAt7500() {
        OldSplashScreenOpenMeActivity.isPaused = false;
        OldSplashScreenOpenMeActivity a = start(OldSplashScreenOpenMeActivity.class, intent("layout_res_id", -1)).get();
        // With no ad available, the launch comes at 7500.
        opensOnceAt(a, 7500);
    }

    @Test
    public void openMeAvailableAdShownAfterTwoSeconds() {
        OldSplashScreenOpenMeActivity.isPaused = false;
        OldSplashScreenOpenMeActivity a = start(OldSplashScreenOpenMeActivity.class, intent("layout_res_id", -1)).get();
        // Once the ad is available it is shown at 2000, and the target opens at that same point.
        a.adListener.onInterstitialAdAvailabilityChanged(true);
        opensOnceAt(a, 2000);
        assertTrue(a.prefs.contains("last_millis"));
        // A second splash has its own listener, so its ad reaches it and not the first.
        OldSplashScreenOpenMeActivity b = start(OldSplashScreenOpenMeActivity.class, intent("layout_res_id", -1)).get();
        b.adListener.onInterstitialAdAvailabilityChanged(true);
        opensOnceAt(b, 2000);
    }
}
