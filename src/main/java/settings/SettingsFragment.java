/*
 * Builds a scrolling vertical list of rows, one per child of the manager's preferenceScreen.
 * Subclasses fill that screen in loadPreferences, which onCreate calls after creating the
 * SettingsManager it relies on. onCreateView binds at once only if havePrefs is already set.
 */
package settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * A fragment that shows its screen's preferences as rows. loadPreferences() fills the screen when
 * the fragment is created; message 1 shows it again after a later load.
 */
public abstract class SettingsFragment extends Fragment {
    public SettingsManager settingsManager;
    public boolean havePrefs;
    public boolean initDone;
    public LinearLayout list;
    /**
     * The handler runs on the main looper, so bindPreferences touches views on the UI thread;
     * every message counts as handled, but only what == 1 rebinds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            bindPreferences();
        }
        return true;
    });

    public abstract void loadPreferences();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        settingsManager = new SettingsManager(requireContext());
        loadPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (havePrefs) {
            bindPreferences();
        }
        initDone = true;
        ScrollView view = new ScrollView(requireContext());
        view.addView(list);
        return view;
    }

    public final void bindPreferences() {
        // Clearing first keeps repeat binds from stacking duplicate rows; both list and
        // preferenceScreen must already exist.
        list.removeAllViews();
        for (Preference preference : settingsManager.preferenceScreen.children) {
            list.addView(preference.createRow());
        }
    }

    public final Preference findPreference(String key) {
        if (settingsManager.preferenceScreen != null) {
            for (Preference preference : settingsManager.preferenceScreen.children) {
                // Only direct children are searched and the first match wins; key must not be
                // null, and null comes back when no screen is loaded or nothing matches.
                if (key.equals(preference.l)) {
                    return preference;
                }
            }
        }
        return null;
    }
}
