/*
 * Runs a splash around an OpenMediation interstitial. onCreate installs a listener bound to this
 * activity and requests an ad. It then posts a JobRunnable at once and a deadline runnable after a
 * fixed 7500 ms. The listener and runnables hold this activity, whose public fields are their
 * shared state. showAd records the show time or falls back to launching, and onResume carries out
 * a launch deferred through pendingLaunch.
 */
package nu.ixvolin.mylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.SplashDeadlineRunnable;

import app.splash.OpenMeAdListener;

import errors.ErrorLogger;

import com.google.android.gms.internal.ads.JobRunnable;
import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.interstitial.InterstitialAd;

import java.net.URISyntaxException;
import java.util.Calendar;

public class OldSplashScreenOpenMeActivity extends Activity {
    public OpenMeAdListener adListener;
    public String callUri = null; // uri to start activity when splash finished, null to start launch activity
    public final Handler handler = new Handler();
    /**
     * Static and shared by every instance; it defaults to false until the first onPause.
     */
    public static boolean isPaused;

    public long startTimeMillis = Long.MAX_VALUE;
    public SharedPreferences prefs;

    /**
     * volatile so that a write made on another thread is seen when the main thread reads it.
     */
    public volatile boolean adReady = false;
    public boolean pendingLaunch = false;
    public boolean progressShown = false;

    public ProgressBar progressBar = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        int layoutResId = intent.getIntExtra("layout_res_id", -1);
        callUri = intent.getStringExtra("call_uri");

        super.onCreate(savedInstanceState);

        if (layoutResId != -1) {
            View splashView = getLayoutInflater().inflate(layoutResId, null);
            progressBar = findProgressBar(splashView);
            setContentView(splashView);
        }

        startTimeMillis = SystemClock.uptimeMillis();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The listener is created once per instance and reused if onCreate finds one already set.
        if (adListener == null) {
            adListener = new OpenMeAdListener(this);
        }

        InterstitialAd.setAdListener(adListener);

        // This check comes before loadAd, so the flag reflects an ad that was loaded before this
        // splash began.
        if (InterstitialAd.isReady()) {
            adReady = true;
        }

        InterstitialAd.loadAd();

        handler.post(new JobRunnable(this, 11));

        // Unlike the IronSource splash, no wait_time_millis extra is read, so the deadline is
        // always 7500 ms.
        new Handler().postDelayed(new SplashDeadlineRunnable(this, 15), 7500L);
    }

    // Starts the activity from call_uri, or the app's launch activity when there is none
    public final void launchTarget() {
        if (callUri == null) {
            final PackageManager pm = getPackageManager();
            final Intent intent = pm.getLaunchIntentForPackage(getApplicationInfo().packageName);
            startActivity(intent);
        } else {
            try {
                Intent callIntent = Intent.parseUri(callUri, 0);
                startActivity(callIntent);
            } catch (URISyntaxException e) {
                final PackageManager pm = getPackageManager();
                final Intent intent = pm.getLaunchIntentForPackage(getApplicationInfo().packageName);
                startActivity(intent);
            }
        }
        finish();
    }

    public static void showAd(OldSplashScreenOpenMeActivity activity) {
        try {
            InterstitialAd.showAd();
            // finish in onResume
            Calendar c = Calendar.getInstance();
            // The time is written only after showAd returns; if showAd throws, nothing is recorded
            // and the catch launches the target instead.
            activity.prefs.edit().putLong("last_millis", c.getTimeInMillis()).apply();
        } catch (Exception e) {
            activity.launchTarget();
            try {
                // Logging failures are swallowed so the fallback launch above always stands.
                ErrorLogger.getInstance().log(e);
            } catch (Exception | Error ex) {
            }

        }
    }

    /**
     * Returns the first ProgressBar in a depth-first, pre-order walk, or null when the tree has
     * none.
     */
    public static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                View child = viewGroup.getChildAt(i);
                ProgressBar found = findProgressBar(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final void onPause() {
        isPaused = true;
        super.onPause();
        OmAds.onPause(this);
    }

    @Override
    public final void onResume() {
        isPaused = false;
        super.onResume();
        OmAds.onResume(this);
        // A launch deferred while paused is carried out once the activity is in the foreground
        // again.
        if (pendingLaunch) {
            launchTarget();
        }
    }
}
