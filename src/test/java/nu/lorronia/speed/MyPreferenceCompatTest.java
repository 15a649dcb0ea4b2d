/*
 * Robolectric tests of the settings list that MyPreferenceCompat puts into MainActivity. The
 * activity is built with every permission, so its own service start happens during setup and is
 * then cleared, which leaves later starts to be caused by setting changes. list() reaches the rows
 * inside the fragment view. click() performs a row click and returns the latest dialog, and
 * confirm() presses that dialog's positive button. Both idle the main looper so posted work runs
 * before the checks.
 */
package nu.lorronia.speed;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import app.overlay.Ids;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceCompatTest {
    private MainActivity a;
    private SharedPreferences sp;

    @Before
    public void open() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, READ_PHONE_STATE);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        sp = PreferenceManager.getDefaultSharedPreferences(a);
        shadowOf(a).clearStartedServices();
    }

    /**
     * The first child of the Ids.myFragment view holds one row per preference, twelve in all.
     */
    private ViewGroup list() {
        return (ViewGroup) ((ViewGroup) a.findViewById(Ids.myFragment)).getChildAt(0);
    }

    // Clicks the row, then the dialog's positive button when there is one.
    private AlertDialog click(int row) {
        list().getChildAt(row).performClick();
        shadowOf(a.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    /**
     * Every stored change is expected to restart the service, seen as a new start of
     * ChatHeadService.
     */
    private void assertRestarted() {
        assertEquals(ChatHeadService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void listChoiceAndSwitchFlipAreStoredAndRestartTheService() {
        assertEquals(12, list().getChildCount());
        assertTrue(sp.getBoolean("prefs_show_unit", false));
        // Row 0 is the unit list, and item 3 of its dialog stores mB/s; row 1 is the show-unit
        // switch, which a plain row click flips from its default of true.
        shadowOf(click(0)).clickOnItem(3);
        assertEquals("mB/s", sp.getString("prefs_unit_type", null));
        assertRestarted();
        click(1);
        assertFalse(sp.getBoolean("prefs_show_unit", true));
        assertRestarted();
    }

    @Test
    public void colourPickIsStored() {
        // The background colour default 0x7F000000 is present because it is written on attach when
        // nothing is stored yet.
        assertEquals(0x7F000000, sp.getInt("prefs_background_color", 0));
        AlertDialog dialog = click(9);
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(4).performClick();
        confirm(dialog);
        assertEquals(Color.RED, sp.getInt("prefs_background_color", 0));
        assertRestarted();
    }

    @Test
    public void resetBringsTheDefaultsBack() {
        shadowOf(click(0)).clickOnItem(3);
        click(1);
        sp.edit().putInt("prefs_text_color", Color.RED).apply();
        // Row 11 is reset; confirming it rewrites every default and rebinds the rows, so row 0's
        // text ends with kbps again.
        confirm(click(11));
        assertEquals("kbps", sp.getString("prefs_unit_type", null));
        assertTrue(sp.getBoolean("prefs_show_unit", false));
        assertEquals(Color.WHITE, sp.getInt("prefs_text_color", 0));
        assertTrue(((TextView) ((ViewGroup) list().getChildAt(0)).getChildAt(0)).getText().toString().endsWith("kbps"));
    }

    @Test
    public void otherHostLeavesPreferencesUnbound() {
        // Hosted by a plain BaseActivity rather than MainActivity, the fragment leaves the unit
        // preference's field e null.
        MyPreferenceCompat f = new MyPreferenceCompat();
        f.activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        f.onCreate(null);
        assertNull(f.findPreference("prefs_unit_type").e);
    }
}
