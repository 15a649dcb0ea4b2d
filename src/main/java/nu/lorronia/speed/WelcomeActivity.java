/*
 * Entry screen that forwards at once to MainActivity, through a library splash activity unless the
 * stored time is within the last ten seconds, and then finishes itself.
 */
package nu.lorronia.speed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import ui.BaseActivity;

import java.util.Calendar;

import nu.ixvolin.mylibrary.activity.NewSplashScreenActivity;

import app.overlay.Drawables;
import app.overlay.Strings;

public class WelcomeActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        Calendar c = Calendar.getInstance();

        // A missing "last_millis" counts as -1, so the difference is far above 10 000 ms and the
        // splash runs; nothing in this class writes that key.
        boolean enoughTimePassed = (c.getTimeInMillis() - sp.getLong("last_millis", -1)) > 1000 * 10; // 10 seconds


        if (enoughTimePassed) {
            try {
                // The splash receives the MainActivity intent as a URI string under "call_uri",
                // plus an interstitial unit id, the app name and a background drawable.
                Intent i = new Intent(this, NewSplashScreenActivity.class);
                i.putExtra("interstitial_unit_id", "ca-app-pub-0000000000000000/0000000000");
                i.putExtra("app_name", getString(Strings.app_name));
                i.putExtra("call_uri", (new Intent(this, MainActivity.class)).toUri(0));
                i.putExtra("background_res", Drawables.launch_screen);
                startActivity(i);
            } catch (ActivityNotFoundException exc2) {
                Intent i = new Intent(this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
            }
        } else {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
        }

        // Finished on every path so Back does not return to this screen.
        finish();
    }
}
