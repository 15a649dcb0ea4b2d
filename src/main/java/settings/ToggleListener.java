/*
 * Reacts to MainActivity's switches by kind; only kind 3 does anything.
 */
package settings;

import android.content.Intent;
import android.widget.CompoundButton;

import nu.lorronia.speed.ChatHeadService;
import nu.lorronia.speed.MainActivity;

/**
 * Toggles of MainActivity, one case per kind.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int kind;

    public ToggleListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 3:
                // The bar toggle: "switchOn" is what onCreate reads back.
                activity.prefs.edit().putBoolean("switchOn", isChecked).apply();
                activity.showUI = isChecked;
                // Turning the switch on asks for permissions through the activity; turning it off
                // stops ChatHeadService directly.
                if (isChecked) {
                    activity.requestPermissions();
                } else {
                    activity.stopService(new Intent(activity, ChatHeadService.class));
                }
                break;
        }
    }
}
