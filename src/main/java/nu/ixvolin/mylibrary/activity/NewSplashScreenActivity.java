/*
 * Shows a splash image, starts loading an interstitial ad when an ad unit id is supplied, and runs
 * a 7000 ms countdown. The ad callback and the timer are both handed this activity, so its public
 * fields are the state they share with it. When the splash ends, launchTarget starts the activity
 * named by call_uri, or the app's launch activity, and then finishes the splash.
 */
package nu.ixvolin.mylibrary.activity;

import core.AdLoader;
import app.overlay.Layouts;
import app.overlay.Ids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import app.splash.SplashAdLoadCallback;
import app.splash.SplashCountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.net.URISyntaxException;

@SuppressLint("CustomSplashScreen")
public class NewSplashScreenActivity extends Activity {

    public String callUri = null;
    public InterstitialAd interstitialAd = null;
    public SplashCountDownTimer timer = null;

    /**
     * These flags are public and never written in this class; they hold state for the code that is
     * handed this activity.
     */
    public boolean interstitialReady = false;
    public boolean interstitialShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // -1 marks a missing extra, so the background is applied only when a real resource id was
        // passed.
        int backgroundResId = intent.getIntExtra("background_res", -1);
        callUri = intent.getStringExtra("call_uri");

        String interstitialAdUnitId = intent.getStringExtra("interstitial_unit_id");

        // Without an ad unit id no load is started here, and interstitialAd stays null.
        if (interstitialAdUnitId != null) {
            AdLoader.load(this, interstitialAdUnitId, new SplashAdLoadCallback(this, interstitialAdUnitId, 0));
        }

        setContentView(Layouts.splash_screen);
        ImageView iv = findViewById(Ids.ivBackground);
        if (iv != null && backgroundResId != -1) {
            iv.setBackgroundResource(backgroundResId);
        }

        timer = new SplashCountDownTimer(this, 7000, 0);
    }

    // Starts the activity from call_uri, or the app's launch activity when there is none
    public static void launchTarget(NewSplashScreenActivity activity) {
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
        // finish runs on every path, whether call_uri parsed or not, so the splash never stays
        // under the started activity.
        activity.finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here and starting in onResume means the countdown runs only while the
        // activity is in the foreground. onResume always follows onCreate, so the timer exists by
        // then.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        timer.start();
    }

}
