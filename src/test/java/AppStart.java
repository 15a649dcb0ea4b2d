/*
 * Drives the app under Robolectric from the manifest's launcher activity to the overlay service
 * and prints what each step shows. start() follows each started activity until MainActivity comes
 * up, waiting up to 30 seconds of looper time per screen. It then accepts the dialog and grants
 * the overlay and runtime permissions, prints the main layout through show, and starts the service
 * that MainActivity queued. Finally it raises the TrafficStats totals each simulated second and
 * prints the service's three text views. idle moves the main looper's clock forward, so every
 * timer fires without real waiting.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.overlay.Ids;

import java.time.Duration;

import nu.lorronia.speed.ChatHeadService;
import nu.lorronia.speed.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;

/** Starts the app as Android does and prints each screen: mvn -q test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The Robolectric application, whose shadow records the activities and services started during
     * the run.
     */
    final Application app = RuntimeEnvironment.getApplication();

    static void idle(long ms) {
        // Runs every main-looper message that falls due within ms, including delayed ones; idle(0)
        // runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // A group's texts and switches on one line.
    static void show(ViewGroup g) {
        String line = "";
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Empty and hidden texts are skipped, and line breaks become ": " so each entry stays
            // on one printed line.
            if (c instanceof TextView && ((TextView) c).length() > 0 && c.isShown()) {
                line += "  " + ((TextView) c).getText().toString().replace("\n", ": ");
            }
            // A switch appends its state after the text before it, while a nested group is printed
            // at once through recursion, so child lines come out before their parent's line.
            if (c instanceof CompoundButton) {
                line += ((CompoundButton) c).isChecked() ? " [on]" : " [off]";
            } else if (c instanceof ViewGroup) {
                show((ViewGroup) c);
            }
        }
        // A group with no visible text and no switch prints nothing.
        if (!line.isBlank()) {
            System.out.println("   " + line);
        }
    }

    @Test
    public void start() throws Exception {
        // The launcher intent names the first screen; each pass of the loop replaces next with the
        // intent that screen starts, until it names MainActivity.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher in the manifest: " + next.getComponent().getClassName());
        while (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            // setup() runs create, start and resume, so the screen's timers are posted before the
            // idling below.
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            View bg = a.findViewById(Ids.ivBackground);
            // The resource name comes from the background_res extra and is printed only when
            // ivBackground exists and has a drawable.
            System.out.println(a.getLocalClassName() + " is shown" + (bg != null && bg.getBackground() != null ? ": ivBackground shows "
                    + app.getResources().getResourceEntryName(a.getIntent().getIntExtra("background_res", 0)) : ""));
            long ms = 0;
            // Polls every 100 ms of looper time, up to 30000 ms; a screen that starts nothing in
            // that time leaves next null and ends the test with an exception on the next line.
            for (; (next = shadowOf(app).getNextStartedActivity()) == null && ms < 30000; ms += 100) {
                idle(100);
            }
            System.out.println("  after " + ms + " ms it opens " + next.getComponent().getClassName());
        }
        // next is the intent that opened MainActivity, so MainActivity receives the same extras it
        // would get in a real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println("MainActivity asks \"" + shadowOf(dialog).getTitle() + "\": the user taps \"" + ok.getText() + "\"");
        ok.performClick();
        // Runs the work posted by the click, so the overlay request is recorded before it is read.
        idle(0);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        System.out.println("  " + asked.intent.getAction() + ": the user allows the overlay");
        // Set before the result is delivered, so the overlay permission already reads as granted
        // while MainActivity handles that result.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        System.out.println("  " + String.join(", ", request.requestedPermissions) + ": the user allows");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission reports as granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        System.out.println("MainActivity shows:");
        show(main.findViewById(android.R.id.content));
        // The totals are set before the service starts so that its first reading has a base; each
        // loop step then raises them.
        int rx = 50_000_000, tx = 4_000_000;
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
        // Uses the service intent that MainActivity started once the permissions were granted;
        // startCommand(0, 1) delivers it with flags 0 and start id 1.
        ChatHeadService service = Robolectric.buildService(ChatHeadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        System.out.println("ChatHeadService overlay, bytes fed each second:");
        for (int s = 1; s <= 3; s++) {
            // Step s adds s*262144 bytes in and s*32768 bytes out; for example, step 3 adds 786432
            // and 98304, so each printed rate should be higher than the one before.
            ShadowTrafficStats.setTotalRxBytes(rx += s * 262_144);
            ShadowTrafficStats.setTotalTxBytes(tx += s * 32_768);
            idle(1000);
            System.out.println("  +" + s * 262_144 + " B in, +" + s * 32_768 + " B out: " + service.downloadTextView.getText()
                    + " | " + service.uploadTextView.getText() + " | " + service.networkTextView.getText());
        }
    }
}
