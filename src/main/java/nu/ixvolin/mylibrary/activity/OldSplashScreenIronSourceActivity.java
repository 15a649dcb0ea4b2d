/*
 * Drives an IronSource interstitial splash. onCreate registers a listener and requests a load. It
 * then posts a SplashTask at once and a deadline runnable after waitTimeMillis, and all of these
 * are handed this activity, whose public fields are their shared state. showInterstitial records
 * when an ad was shown; if showing throws, it launches the target at once. pendingLaunch lets a
 * launch wait until the activity is resumed.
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
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.SplashDeadlineRunnable;

import app.splash.IronSourceAdListener;

import errors.ErrorLogger;

import com.ironsource.mediationsdk.IronSource;

import splash.SplashTask;

import java.net.URISyntaxException;
import java.util.Calendar;

public class OldSplashScreenIronSourceActivity extends Activity {

    public String callUri = null; // uri to start activity when splash finished, null to start launch activity
    public int waitTimeMillis = 7500;

    public final Handler handler = new Handler();
    /**
     * Static, so every instance shares this one value; onPause and onResume keep it current.
     */
    public static boolean isPaused = false;

    /**
     * Stays Long.MAX_VALUE until onCreate stores an uptime clock reading. That reading can be
     * compared only with other SystemClock.uptimeMillis values.
     */
    public long startTimeMillis = Long.MAX_VALUE;
    public SharedPreferences prefs;

    /**
     * volatile so that a write made on another thread is seen when the main thread reads it.
     */
    public volatile boolean interstitialReady = false;
    public boolean pendingLaunch = false;
    public boolean progressShown = false;

    public ProgressBar progressBar = null;

    public boolean reloadPosted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Log.d("myironSourceSDK", "splash onCreate()");
        Intent intent = getIntent();

        int layoutResId = intent.getIntExtra("layout_res_id", -1);
        callUri = intent.getStringExtra("call_uri");

        intent.getStringExtra("ironsource_app_key");
        String placementId = intent.getStringExtra("ironsource_placement_id");

        // Only positive values replace the 7500 ms default. A missing extra (-1) or 0 keeps 7500,
        // while 3000 shortens the deadline to 3000 ms.
        int waitTime = intent.getIntExtra("wait_time_millis", -1);
        if (waitTime > 0) {
            waitTimeMillis = waitTime;
        }

        super.onCreate(savedInstanceState);

        if (layoutResId != -1) {
            View splashView = getLayoutInflater().inflate(layoutResId, null);
            progressBar = findProgressBar(splashView);
            setContentView(splashView);
        }

        startTimeMillis = SystemClock.uptimeMillis();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(this));

        Log.d("myironSourceSDK", "calling IronSource.loadInterstitial()");
        IronSource.loadInterstitial();

        // This check follows the load request, so an interstitial that is already available marks
        // the splash ready at once, without waiting for the listener.
        if (IronSource.isInterstitialReady()) {
            Log.d("golf", "IronSource.isInterstitialReady at start");
            interstitialReady = true;
        }

        // post runs the task on a later pass of the main looper, after onCreate returns. The
        // deadline goes on a separate Handler, so removing callbacks from handler does not cancel
        // it.
        handler.post(new SplashTask(this, placementId));

        new Handler().postDelayed(new SplashDeadlineRunnable(this, 14), waitTimeMillis);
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

    public static void showInterstitial(OldSplashScreenIronSourceActivity activity, String placementId) {
        try {
            IronSource.showInterstitial(placementId);
            Calendar c = Calendar.getInstance();
            // Stores wall-clock milliseconds since the epoch under last_millis in default
            // SharedPreferences, so the value outlives this process, unlike startTimeMillis.
            activity.prefs.edit().putLong("last_millis", c.getTimeInMillis()).apply();
            // finish in onResume
        } catch (Exception e) {
            // Any failure to show skips the ad and goes straight to the target. A failure in
            // logging is then swallowed so it cannot escape this fallback.
            activity.launchTarget();
            try {
                ErrorLogger.getInstance().log(e);
            } catch (Exception | Error ex) {
            }

        }
    }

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
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        isPaused = false;
        super.onResume();
        IronSource.onResume(this);
        // A launch that was deferred while the activity was paused happens here, once it is back
        // in the foreground.
        if (pendingLaunch) {
            launchTarget();
        }
    }
}
