/*
 * Shows a plain splash with no ad loading: an optional background image and a 6000 ms countdown
 * run through SplashCountDownTimer, which is handed this activity. launchTarget then starts the
 * call_uri activity, or the app's launch activity if call_uri is absent or does not parse, and
 * finishes the splash.
 */
package nu.ixvolin.mylibrary.activity;

import app.overlay.Layouts;
import app.overlay.Ids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import app.splash.SplashCountDownTimer;

import java.net.URISyntaxException;

@SuppressLint("CustomSplashScreen")
public class SplashScreenOpenAdActivity extends Activity {

    /**
     * A static final field assigned once in the static initializer, so it is always 0.
     */
    public final static int splashMode;

    public String callUri = null; // uri to start activity when splash finished, null to start launch activity
    public SplashCountDownTimer timer = null;

    static {
        splashMode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // -1 marks a missing extra, and the image is left unchanged in that case.
        int backgroundResId = intent.getIntExtra("background_res", -1);
        callUri = intent.getStringExtra("call_uri");

        setContentView(Layouts.splash_screen);
        ImageView iv = findViewById(Ids.ivBackground);
        if (iv != null && backgroundResId != -1){
            iv.setBackgroundResource(backgroundResId);
        }

        timer = new SplashCountDownTimer(this,6000,2);
    }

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
        // finish runs on every path, so the splash does not stay under the started activity.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The countdown runs only while the activity is in the foreground; onResume, which always
        // follows onCreate, starts it again.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        timer.start();
    }

}
