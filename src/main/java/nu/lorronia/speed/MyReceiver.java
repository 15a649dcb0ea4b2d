/*
 * Broadcast receiver that starts ChatHeadService: always after the app package is replaced, and
 * for any other broadcast only while the show-on-startup setting, default true, is on.
 */
package nu.lorronia.speed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import app.overlay.Strings;

public class MyReceiver extends BroadcastReceiver {



	@Override
	public final void onReceive(final Context context, Intent intent) {
		// The action match ignores case; a null intent or action goes to the startup-setting
		// branch.
		if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_REPLACED")) {
			Log.d("golf", "package replace");
			context.startService(new Intent(context, ChatHeadService.class));
		} else {
			if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(Strings.prefs_show_on_startup), true)) {
				{
					context.startService(new Intent(context, ChatHeadService.class));

				}
			}
		}

	}
}
