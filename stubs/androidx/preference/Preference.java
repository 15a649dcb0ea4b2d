// Stand-in for androidx.preference's Preference as the shrunk build names it: key l, summary z(..),
// change listener e, click handler f; each preference shows as one row of the settings list.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceChangeListener;
import prefs.PreferenceClickHandler;

import settings.SettingsManager;

public class Preference {
    // In ascending id order, as obtainStyledAttributes needs them.
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue};

    public final Context context;
    public final CharSequence title;
    public String l;
    public CharSequence summary;
    public Object defaultValue;
    public PreferenceChangeListener e;
    public PreferenceClickHandler f;
    public SettingsManager manager;
    public LinearLayout row;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        title = a.getText(0);
        l = a.getString(1);
        defaultValue = onGetDefaultValue(a, 2);
        a.recycle();
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    public final void z(CharSequence summary) {
        this.summary = summary;
        if (row != null) {
            bindRow();
        }
    }

    // Attaches to the manager and writes the default when nothing is stored under the key yet.
    public void attach(SettingsManager manager) {
        this.manager = manager;
        if (l != null && defaultValue != null && !manager.sharedPreferences.contains(l)) {
            persist(defaultValue);
        }
    }

    /**
     * Nothing checks for a manager or a key first: a null manager throws here, where the library's
     * persist methods return false.
     */
    public final void persist(Object value) {
        SharedPreferences.Editor editor = manager.getEditor();
        if (value instanceof Boolean) {
            editor.putBoolean(l, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(l, (Integer) value);
        } else {
            // Every other type is stored as its string; the library has separate persist methods
            // for string, int, long, float, boolean and string set.
            editor.putString(l, value.toString());
        }
        if (!manager.noCommit) {
            editor.apply();
        }
    }

    public final View createRow() {
        row = new LinearLayout(context);
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(v -> onClick());
        bindRow();
        return row;
    }

    public final void bindRow() {
        row.removeAllViews();
        TextView text = new TextView(context);
        text.setText(summary == null ? title : title + "\n" + summary);
        row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        View widget = widget();
        if (widget != null) {
            row.addView(widget);
        }
    }

    protected View widget() {
        return null;
    }

    public void onClick() {
        if (f != null) {
            f.onPreferenceClick(this);
        }
    }
}
