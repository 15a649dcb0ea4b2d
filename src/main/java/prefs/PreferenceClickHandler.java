/*
 * Single-method callback that receives the clicked preference and returns nothing.
 */
package prefs;

import androidx.preference.Preference;

/**
 * What a preference's row does when clicked.
 */
public interface PreferenceClickHandler {
    void onPreferenceClick(Preference preference);
}
