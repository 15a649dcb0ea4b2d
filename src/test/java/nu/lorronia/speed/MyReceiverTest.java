package nu.lorronia.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.overlay.Strings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Test
    public void startsServiceAfterBootWhenAllowedAndAlwaysAfterReplace() {
        Application app = RuntimeEnvironment.getApplication();
        MyReceiver receiver = new MyReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(Strings.prefs_show_on_startup), false).commit();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED));
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
