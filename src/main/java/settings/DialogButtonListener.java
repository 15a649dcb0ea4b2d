/*
 * Routes MainActivity's dialog buttons by kind; only kind 3 acts, and it ignores which button was
 * pressed.
 */
package settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import nu.lorronia.speed.MainActivity;

/**
 * Dialog buttons of MainActivity, one case per kind.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                // "Go to setting": the system's overlay permission screen for this package.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                // Request code 1102 comes back with the result to MainActivity's onActivityResult
                // when the user leaves the settings screen.
                activity.startActivityForResult(intent, 1102);
                break;
        }
    }
}
