// Stand-in for androidx.preference's SwitchPreference: a row showing its state; a click flips and
// stores it once the change listener agrees.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    public final boolean isChecked() {
        return manager.sharedPreferences.getBoolean(l, (Boolean) defaultValue);
    }

    @Override
    protected View widget() {
        Switch state = new Switch(context);
        state.setChecked(isChecked());
        // The row takes the touches.
        state.setClickable(false);
        return state;
    }

    @Override
    public void onClick() {
        boolean value = !isChecked();
        if (e == null || e.onPreferenceChange(this, value)) {
            persist(value);
            bindRow();
        }
    }
}
