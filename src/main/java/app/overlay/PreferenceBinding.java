package app.overlay;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import nu.lorronia.speed.MainActivity;
import nu.lorronia.speed.MyPreferenceCompat;

import prefs.PreferenceChangeListener;

/**
 * Keeps the fragment, activity and index for use as a PreferenceChangeListener: it stores a
 * changed setting in the activity's prefs and restarts the overlay.
 */
public final class PreferenceBinding implements PreferenceChangeListener {
    public final MainActivity activity;
    public final int index;
    public final MyPreferenceCompat compat;

    public PreferenceBinding(MyPreferenceCompat myPreferenceCompat, MainActivity mainActivity, int i) {
        this.index = i;
        this.compat = myPreferenceCompat;
        this.activity = mainActivity;
    }

    // Mode 0 stores a switch's boolean, mode 1 a list's string, also shown as its summary.
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        if (index == 0) {
            editor.putBoolean(preference.l, (Boolean) newValue);
        } else {
            editor.putString(preference.l, (String) newValue);
            preference.z((String) newValue);
        }
        editor.apply();
        activity.restartService();
        return true;
    }
}
