/*
 * Runs the same ad-plus-countdown splash as the image version, but shows a layout supplied by the
 * caller. It also keeps the first ProgressBar found in that layout. The ad callback and the 7000
 * ms timer are handed this activity, and its public flags and progressBar are the state they can
 * share. launchTarget leaves the splash for the call_uri activity or the app's launch activity.
 */
package nu.ixvolin.mylibrary.activity;

import core.AdLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.splash.SplashAdLoadCallback;
import app.splash.SplashCountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.net.URISyntaxException;

@SuppressLint("CustomSplashScreen")
public class NewSplashScreenLayoutAdmobActivity extends Activity {

    public String callUri = null;
    public InterstitialAd interstitialAd = null;
    public SplashCountDownTimer timer = null;

    /**
     * Public and never written here; they are state for the callback and the timer that hold this
     * activity.
     */
    public boolean splashDone = false;
    public boolean adShown = false;
    public boolean progressShown = false;

    public ProgressBar progressBar = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // When layout_res_id is missing (-1), no content view is set and progressBar stays null,
        // so any code using it must check for null.
        int layoutResId = intent.getIntExtra("layout_res_id", -1);
        callUri = intent.getStringExtra("call_uri");

        String interstitialAdUnitId = intent.getStringExtra("interstitial_unit_id");

        if (interstitialAdUnitId != null) {
            AdLoader.load(this, interstitialAdUnitId, new SplashAdLoadCallback(this, interstitialAdUnitId, 1));
        }

        if (layoutResId != -1) {
            View splashView = getLayoutInflater().inflate(layoutResId, null);
            progressBar = findProgressBar(splashView);
            setContentView(splashView);
        }

        timer = new SplashCountDownTimer(this, 7000, 1);
    }

    // Starts the activity from call_uri, or the app's launch activity when there is none
    public static void launchTarget(NewSplashScreenLayoutAdmobActivity activity) {
        if (activity.callUri == null) {
            final PackageManager pm = activity.getPackageManager();
            final Intent intent = pm.getLaunchIntentForPackage(activity.getApplicationInfo().packageName);
            activity.startActivity(intent);
        } else {
            try {
                Intent callIntent = Intent.parseUri(activity.callUri, 0);
                activity.startActivity(callIntent);
            } catch (URISyntaxException e) {
                final PackageManager pm = activity.getPackageManager();
                final Intent intent = pm.getLaunchIntentForPackage(activity.getApplicationInfo().packageName);
                activity.startActivity(intent);
            }
        }
        activity.finish();
    }

    /**
     * Depth-first, pre-order search. Take a root LinearLayout holding a TextView and then a
     * FrameLayout that wraps a ProgressBar: the TextView gives null, the FrameLayout recursion
     * returns the bar, and that first match ends the loop. A null view also returns null, because
     * instanceof is false for null.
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
        super.onPause();
        // The countdown runs only while the activity is visible; onResume starts it again after
        // every pause.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        timer.start();
    }
}
