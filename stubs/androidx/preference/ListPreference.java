// Stand-in for androidx.preference's ListPreference: a click offers the entries in a dialog and
// stores the chosen value once the change listener agrees.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.entryValues};

    public final CharSequence[] entries;
    public final CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public void onClick() {
        // Shows an AlertDialog list directly; the library opens its own dialog fragment for this.
        new AlertDialog.Builder(context).setTitle(title).setItems(entries, (dialog, which) -> {
            String value = entryValues[which].toString();
            if (e == null || e.onPreferenceChange(this, value)) {
                // Only stores; the library's setValue also notifies the preference so its row
                // refreshes.
                persist(value);
            }
        }).show();
    }
}
