/*
 * Single-method callback that receives the new colour as an ARGB int.
 */
package prefs;

/**
 * Told the colour a ColorPreference has just stored.
 */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
