// Stand-in for androidx.preference's PreferenceScreen as the shrunk build names it: l(..) attaches
// the tree to the manager, writing each default not stored yet.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import settings.SettingsManager;

public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void l(SettingsManager manager) {
        attach(manager);
        for (Preference child : children) {
            child.attach(manager);
        }
    }
}
