/*
 * Single-method veto hook; newValue arrives as an Object, so implementations must cast it.
 */
package prefs;

import androidx.preference.Preference;

/**
 * A preference's change listener: asked before a new value is stored; false keeps the old one.
 */
public interface PreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
