/*
 * Settings screen host that checks overlay, notification and phone-state permissions and starts or
 * restarts ChatHeadService. onCreate loads the shared preferences, styles the service switch, sets
 * it from the stored "switchOn" flag and then calls requestPermissions. requestPermissions either
 * shows a dialog pointing to overlay settings, restarts the service when everything is granted, or
 * asks for the missing runtime permissions; the answers come back through onActivityResult and
 * onRequestPermissionsResult, which update permissions_granted. restartService acts only while
 * permissions_granted and showUI are both true.
 */
package nu.lorronia.speed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;

import compat.PermissionHelper;

import settings.DialogButtonListener;
import settings.ToggleListener;

import ui.BaseActivity;

import app.overlay.Drawables;
import app.overlay.Ids;
import app.overlay.Layouts;
import app.overlay.Mipmaps;
import app.overlay.Strings;

public class MainActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /***************
     * Class variables
     ***************/
    public SharedPreferences prefs;
    /**
     * Cleared when overlay permission is found missing and set again when it is found;
     * restartService checks it.
     */
    public boolean permissions_granted = true;
    public boolean showUI = false;
    public SwitchCompat serviceToggle;

    public final void requestPermissions() {

        // Same request code that both result callbacks test for.
        final int READ_PHONE_STATE_REQUEST = 112;

        // Overlay permission is granted from system settings rather than a runtime prompt, so a
        // non-cancelable dialog is shown and the switch is turned off; its button listener is
        // built with this activity and the number 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // this is information panel for android.permission.DRAW_OVER_OTHER_APP (SYSTEM_ALERT_WINDOW)
            serviceToggle.setChecked(false);
            permissions_granted = false;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Permission Required");
            dialogBuilder.setIcon(Mipmaps.ic_launcher);

            dialogBuilder.setView(Layouts.dialog_security);

            dialogBuilder.setCancelable(false);

            dialogBuilder.setPositiveButton(getString(Strings.go_to_setting), new DialogButtonListener(this, 3));

            AlertDialog alert = dialogBuilder.create();
            alert.show();
        } else if (PermissionHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && PermissionHelper.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            permissions_granted = true;
            if (serviceToggle.isChecked() || !prefs.contains("switchOn"))
                restartService();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_REQUEST);
        } else {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_REQUEST);
        }
    }

    public final void restartService() {
        // Stopping and then starting sends ChatHeadService through onDestroy and onCreate, which
        // is where it rereads its preferences.
        if (permissions_granted && showUI) {
            stopService(new Intent(this, ChatHeadService.class));
            startService(new Intent(this, ChatHeadService.class));
        }
    }

    /**************
     * Activity lifecycle events
     **************/

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int RESULT_CODE_OVERLAY_PERMISSION = 1102;
        int RESULT_CODE_READ_PHONE_STATE = 112;
        // Only request codes 1102 and 112 are handled, and only from Marshmallow, where overlay
        // permission can be checked.
        if ((requestCode == RESULT_CODE_OVERLAY_PERMISSION || requestCode == RESULT_CODE_READ_PHONE_STATE) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Turning the switch on here goes through the switch listener when the state changes.
            if (Settings.canDrawOverlays(this)) {
                permissions_granted = true;
                serviceToggle.setChecked(true);
            } else {
                permissions_granted = false;
                restartService();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the default preferences file by its name, the same file ChatHeadService and
        // MyReceiver read through PreferenceManager.
        prefs = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
        setContentView(Layouts.activity_main);
        showUI = prefs.getBoolean(getString(Strings.prefs_show_ui), false);
        serviceToggle = findViewById(Ids.actionbar_service_toggle);

        // Each drawable is set in its own try so a failure on the thumb does not skip the track;
        // errors are only logged.
        try {
            serviceToggle.setThumbResource(Drawables.switch_selector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            serviceToggle.setTrackResource(Drawables.switch_track);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // showUI ends up following "switchOn", defaulting to true, and the switch takes the same
        // value.
        showUI = prefs.getBoolean("switchOn", true);
        serviceToggle.setChecked(showUI);

        // The listener is attached after setChecked so setting the initial state does not fire it.
        serviceToggle.setOnCheckedChangeListener(new ToggleListener(this, 3));

        requestPermissions();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int RESULT_CODE_READ_PHONE_STATE = 112;
        // Whatever the grant results, overlay permission alone decides permissions_granted, and
        // restartService then acts only if it is true.
        if ((requestCode == RESULT_CODE_READ_PHONE_STATE) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                permissions_granted = true;
                restartService();
            } else {
                permissions_granted = false;
                restartService();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
