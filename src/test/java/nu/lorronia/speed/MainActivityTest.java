/*
 * Robolectric tests of MainActivity's on/off toggle for ChatHeadService and of its permission
 * flow. open() sets the overlay permission, and optionally grants the notification and phone-state
 * runtime permissions, before setup() runs creation, because the activity checks them then. The
 * toggle state is stored under the switchOn preference. Started and stopped services are read from
 * the shadow application's queues, and each read consumes an entry.
 */
package nu.lorronia.speed;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity open(boolean overlay, boolean granted) {
        ShadowSettings.setCanDrawOverlays(overlay);
        if (granted) {
            shadowOf(app).grantPermissions(POST_NOTIFICATIONS, READ_PHONE_STATE);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Consumes the next started service; false asserts that none was queued or that the next one
     * is a different service.
     */
    private void assertServiceStarted(boolean started) {
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(started, i != null && i.getComponent().getClassName().equals(ChatHeadService.class.getName()));
    }

    @Test
    public void screenShowsToggleAndAsksForOverlayPermission() {
        // A stored switchOn of false keeps the toggle off even with every permission granted, and
        // no dialog appears.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("switchOn", false).apply();
        assertFalse(open(true, true).serviceToggle.isChecked());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Without the overlay permission a dialog shows; its positive button opens the overlay
        // settings screen for this package with request code 1102.
        MainActivity a = open(false, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1102, asked.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:nu.lorronia.speed", asked.intent.getDataString());
    }

    @Test
    public void toggleStopsAndStartsTheService() {
        MainActivity a = open(true, true);
        assertTrue(a.serviceToggle.isChecked());
        // Clearing the started services drops the start made during setup, so the later check only
        // sees the start caused by turning the toggle back on.
        shadowOf(app).clearStartedServices();
        a.serviceToggle.setChecked(false);
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(a.prefs.getBoolean("switchOn", true));
        a.serviceToggle.setChecked(true);
        assertTrue(a.prefs.getBoolean("switchOn", false));
        assertServiceStarted(true);
    }

    @Test
    public void permissionResults() {
        MainActivity a = open(false, false);
        assertFalse(a.serviceToggle.isChecked());
        shadowOf(app).clearStartedServices();
        // Back from the overlay setting, still refused.
        a.onActivityResult(1102, 0, null);
        assertFalse(a.permissions_granted);
        // Granted: the toggle turns on and the runtime permissions are asked with 112.
        ShadowSettings.setCanDrawOverlays(true);
        // onActivityResult with 1102 rechecks the overlay permission itself; the result code 0 and
        // the null data are the same both times and do not decide the outcome.
        a.onActivityResult(1102, 0, null);
        assertTrue(a.serviceToggle.isChecked());
        assertEquals(112, shadowOf(a).getLastRequestedPermission().requestCode);
        // The service is not started yet; it waits for the answer to the runtime permission
        // request.
        assertServiceStarted(false);
        // A grant result of 0 is PERMISSION_GRANTED.
        a.onRequestPermissionsResult(112, new String[]{READ_PHONE_STATE}, new int[]{0});
        assertTrue(a.permissions_granted);
        assertServiceStarted(true);
        // permissions_granted also depends on the overlay permission at answer time: with it
        // revoked, the same grant leaves the flag false and starts nothing.
        ShadowSettings.setCanDrawOverlays(false);
        a.onRequestPermissionsResult(112, new String[]{READ_PHONE_STATE}, new int[]{0});
        assertFalse(a.permissions_granted);
        assertServiceStarted(false);
    }
}
