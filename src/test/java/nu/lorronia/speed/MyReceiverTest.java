/*
 * Checks that MyReceiver starts ChatHeadService after boot only while prefs_show_on_startup is not
 * false, and after a package replace in every case. Boot broadcasts go through the manifest
 * receiver, so the main looper must be idled before the started-service queue is read.
 */
package nu.lorronia.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.overlay.Strings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Test
    public void bootStartsServiceWhenAllowedAndReplaceAlways() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Turning the startup preference off makes the next boot start nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(Strings.prefs_show_on_startup), false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        // Robolectric registers manifest receivers by action alone, so the replace intent, which
        // carries the package as data, is handed over directly.
        new MyReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName())));
        // The replace starts the service even though the startup preference is still off.
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
