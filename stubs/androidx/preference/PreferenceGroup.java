// Stand-in for androidx.preference's PreferenceGroup as the shrunk build names it: its children in
// order; p() detaches them.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void p() {
        manager = null;
        for (Preference child : children) {
            child.manager = null;
        }
    }
}
