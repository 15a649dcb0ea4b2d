package app.overlay;

import nu.lorronia.speed.MainActivity;
import nu.lorronia.speed.MyPreferenceCompat;

/**
 * Keeps the fragment, activity and index for use as a d1.i_2. It has no behaviour of its own.
 */
public final class PreferenceBinding implements d1.i_2 {
    public final MainActivity activity;
    public final int index;
    public final MyPreferenceCompat compat;

    public PreferenceBinding(MyPreferenceCompat myPreferenceCompat, MainActivity mainActivity, int i) {
        this.index = i;
        this.compat = myPreferenceCompat;
        this.activity = mainActivity;
    }
}
