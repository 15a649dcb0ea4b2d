/*
 * Preference fragment that inflates the settings XML into the manager's screen and wires settings
 * to listeners tied to MainActivity. loadPreferences first inflates with noCommit set, applies any
 * editor left on the manager once, swaps in the new screen and posts message 1 to the fragment
 * handler. Then, only when hosted by MainActivity, it seeds the unit and text-size choices from
 * the activity's prefs and attaches the binding and reset listeners.
 */
package nu.lorronia.speed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import settings.SettingsFragment;
import settings.SettingsInflater;
import settings.SettingsManager;

import nu.lorronia.speed.jammy.ColorPreference;

import app.overlay.PreferenceBinding;
import app.overlay.ResetPreferenceListener;
import app.overlay.Strings;
import app.overlay.Xml;

public class MyPreferenceCompat extends SettingsFragment {


	@Override
	public final void loadPreferences() {

		SettingsManager manager = this.settingsManager;
		// settingsManager is set by the superclass onCreate, so calling this earlier throws.
		if (manager == null) {
			throw new RuntimeException("This should be called after super.onCreate.");
		}
		Context context = requireContext();
		// noCommit stays true only for the inflation; afterwards any editor left on the manager is
		// applied once.
		manager.noCommit = true;
		SettingsInflater inflater = new SettingsInflater(context, manager);
		XmlResourceParser xml = context.getResources().getXml(Xml.prefs);
		PreferenceGroup inflated;
		// finally closes the XML parser even when inflation throws.
		try {
			inflated = inflater.inflate(xml, manager.preferenceScreen);
		} finally {
			xml.close();
		}
		PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
		preferenceScreen.l(manager);
		SharedPreferences.Editor editor = manager.editor;
		if (editor != null) {
			editor.apply();
		}
		manager.noCommit = false;
		PreferenceGroup currentScreen = manager.preferenceScreen;
		boolean screenChanged = false;
		// The swap only happens for a different screen; the old one, if any, gets its p() call
		// before being replaced.
		if (preferenceScreen != currentScreen) {
			if (currentScreen != null) {
				currentScreen.p();
			}
			manager.preferenceScreen = preferenceScreen;
			screenChanged = true;
		}
		if (screenChanged) {
			this.havePrefs = true;
			// Message 1 is posted only after init is done and when none is already queued, so
			// repeated loads do not stack messages.
			if (this.initDone) {
				if (!this.handler.hasMessages(1)) {
					this.handler.obtainMessage(1).sendToTarget();
				}
			}
		}

		FragmentActivity a = getActivity();

		// Outside MainActivity the screen stays inflated but no listeners are bound.
		if (!(a instanceof MainActivity)) {
			return;
		}

		MainActivity ma = (MainActivity) a;

		SharedPreferences prefs = ma.prefs;

		// The last argument is 0 for the toggle bindings and 1 for the two string settings.
		PreferenceBinding binder_boolean = new PreferenceBinding(this, ma, 0);
		PreferenceBinding binder_string = new PreferenceBinding(this, ma, 1);

		Preference mp;


		mp = super.findPreference(getString(Strings.prefs_show_ui));

		mp = super.findPreference(getString(Strings.prefs_unit_type));
		if (mp != null) {
			// The current choice is pushed into the preference from MainActivity's prefs, read
			// under mp.l, with the unit_type_bit string as fallback.
			String defValue = getString(Strings.unit_type_bit);
			mp.z(prefs.getString(mp.l, defValue));
			mp.e = binder_string;
		}

		mp = super.findPreference(getString(Strings.prefs_show_unit));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_dl_ul_text));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_dl));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_ul));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_network_mode));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_on_startup));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_show_notification));
		if (mp != null)
			mp.e = binder_boolean;

		mp = super.findPreference(getString(Strings.prefs_text_size));
		if (mp != null) {
			// Same pattern as the unit type, with text_size_medium as the fallback.
			String defValue = getString(Strings.text_size_medium);
			mp.z(prefs.getString(mp.l, defValue));
			mp.e = binder_string;
		}

		// color preferences
		mp = super.findPreference(getString(Strings.prefs_background_color));
		// instanceof also rejects null, so a missing preference is skipped; 0 goes to the
		// background colour and 1 to the text colour.
		if (mp instanceof ColorPreference)
			((ColorPreference) mp).onColorChangeListener = new ResetPreferenceListener(this, prefs, ma, 0);

		mp = super.findPreference(getString(Strings.prefs_text_color));
		if (mp instanceof ColorPreference)
			((ColorPreference) mp).onColorChangeListener = new ResetPreferenceListener(this, prefs, ma, 1);

		mp = super.findPreference(getString(Strings.prefs_reset_default));
		// The reset entry uses field f rather than e, with mode 2 of the same listener class.
		if (mp != null)
			mp.f = new ResetPreferenceListener(this, prefs, ma, 2);

	}
}
