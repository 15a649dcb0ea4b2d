/*
 * Wraps the default SharedPreferences and the screen currently shown; getEditor decides whether
 * writes are batched.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceScreen;

/**
 * The preferences' store: the app's default shared preferences, which MainActivity, the service
 * and the receiver read. While noCommit, one editor collects the writes.
 */
public final class SettingsManager {
    public final SharedPreferences sharedPreferences;
    public PreferenceScreen preferenceScreen;
    public boolean noCommit;
    public SharedPreferences.Editor editor;

    public SettingsManager(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Without noCommit every call gives a new editor the caller must apply; with it, all callers
     * share one editor made on first use, whose writes land only when it is applied.
     */
    public final SharedPreferences.Editor getEditor() {
        if (!noCommit) {
            return sharedPreferences.edit();
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }
}
