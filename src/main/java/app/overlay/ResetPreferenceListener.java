package app.overlay;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import androidx.preference.Preference;

import nu.lorronia.speed.MainActivity;
import nu.lorronia.speed.MyPreferenceCompat;

import prefs.ColorChangeListener;
import prefs.PreferenceClickHandler;
import prefs.ResetDialogListener;

public final class ResetPreferenceListener implements PreferenceClickHandler, ColorChangeListener {
    public final MainActivity activity;
    public final int index;
    public final MyPreferenceCompat compat;
    public final SharedPreferences preferences;

    public ResetPreferenceListener(MyPreferenceCompat myPreferenceCompat, SharedPreferences sharedPreferences, MainActivity mainActivity, int i) {
        this.index = i;
        this.compat = myPreferenceCompat;
        this.preferences = sharedPreferences;
        this.activity = mainActivity;
    }

    // Modes 0 and 1 store the picked background or text colour and restart the overlay.
    @Override
    public final void onColorChanged(int color) {
        String key = activity.getString(index == 0 ? Strings.prefs_background_color : Strings.prefs_text_color);
        preferences.edit().putInt(key, color).apply();
        activity.restartService();
    }

    // Asks for confirmation before resetting all settings to their defaults
    @Override
    public final void onPreferenceClick(Preference preference) {
        // The fragment must be attached, because the dialog is built on its activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.compat.getActivity());
        builder.setMessage("Are you sure you want to reset all setting parameters to default? This will revert color or text size to default value.");
        // Only Reset acts, through ResetDialogListener with kind 4. Cancel has no listener, so it
        // only closes the dialog.
        builder.setPositiveButton("Reset", new ResetDialogListener(this, 4));
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
