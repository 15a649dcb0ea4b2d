package d1;

import androidx.preference.Preference;

/**
 * A preference's change listener: asked before a new value is stored; false keeps the old one.
 */
public interface i_2 {
    boolean a(Preference preference, Object newValue);
}
