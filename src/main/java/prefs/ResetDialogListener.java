/*
 * Handles dialog button presses for the settings reset; target is cast according to kind.
 */
package prefs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.overlay.ResetPreferenceListener;

import settings.SettingsManager;

/**
 * Dialog buttons, one case per kind.
 */
public final class ResetDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ResetDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 4 does anything, and which button was pressed is not checked.
        switch (kind) {
            case 4: {
                // Reset: the settings of the list lose their stored values, and a fresh load
                // writes their defaults again and shows them.
                ResetPreferenceListener listener = (ResetPreferenceListener) target;
                SettingsManager manager = listener.compat.settingsManager;
                PreferenceScreen old = manager.preferenceScreen;
                SharedPreferences.Editor editor = listener.preferences.edit();
                for (Preference preference : old.children) {
                    // A null l is skipped, so remove is given only non-null keys.
                    if (preference.l != null) {
                        editor.remove(preference.l);
                    }
                }
                // apply changes the in-memory values at once, so the reload below already sees the
                // removed keys without waiting for the disk write.
                editor.apply();
                // Clearing preferenceScreen before loadPreferences leaves it no old screen to
                // reuse; old keeps a reference for the call after it.
                manager.preferenceScreen = null;
                listener.compat.loadPreferences();
                old.p();
                listener.activity.restartService();
                break;
            }
        }
    }
}
