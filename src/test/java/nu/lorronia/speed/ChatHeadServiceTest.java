/*
 * Robolectric tests of ChatHeadService, the overlay card that shows download and upload rates and
 * the network type. Each test writes preferences or shadow state first and then calls start(), so
 * the service reads that state while it is created. tick() then moves the looper clock one second
 * to run each rate update. The card is reached through the service's own fields and through the
 * window list of the shadow window manager. setUp grants the overlay permission for every test
 * unless a test turns it off again.
 */
package nu.lorronia.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import app.overlay.Dimens;
import app.overlay.Ids;
import app.overlay.Strings;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class ChatHeadServiceTest {
    private Application app;
    private SharedPreferences sp;

    /**
     * Robolectric builds a fresh application for each test, so preferences written by one test are
     * gone in the next; the default shared preferences are where the service's settings are read
     * from.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sp = PreferenceManager.getDefaultSharedPreferences(app);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Only create() is driven, not onStartCommand; idling the main looper afterwards runs work the
     * service posted for now during creation, but not delayed work, which needs tick().
     */
    private ChatHeadService start() {
        ChatHeadService service = Robolectric.buildService(ChatHeadService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Views currently added to the window manager: the card is expected to be the only one while
     * the service runs, and none after onDestroy or when the card setting is off.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Advancing the paused main looper by one second runs the tasks due in that time, so each call
     * is expected to run exactly one rate update.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsRatesFromByteCountsAndNetworkType() {
        // Counters set before start form the baseline; the shown rate is the growth between
        // updates, so only the bytes added later count.
        ShadowTrafficStats.setTotalRxBytes(10_000);
        ShadowTrafficStats.setTotalTxBytes(5_000);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // TelephonyManager.getDataNetworkType requires READ_PHONE_STATE, so it is granted before
        // the data network type is set.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        ChatHeadService service = start();
        // The card is already the single window right after creation, before any tick.
        assertEquals(Collections.singletonList(service.cardView), windows());
        // 131072 bytes in a second are 1024 kbit/s; the default unit kB/s shows 128.
        ShadowTrafficStats.setTotalRxBytes(10_000 + 131_072);
        // 8192 upload bytes in one second give 8192 / 1024 = 8 kB/s in the same unit, shown with
        // two decimals.
        ShadowTrafficStats.setTotalTxBytes(5_000 + 8_192);
        tick();
        assertEquals("DL 128.00 kB/s", service.downloadTextView.getText().toString());
        assertEquals("UL 8.00 kB/s", service.uploadTextView.getText().toString());
        // NETWORK_TYPE_LTE on a mobile connection is expected to read 4G.
        assertEquals("4G", service.networkTextView.getText().toString());
        // One loop only: a second without traffic shows zero, and destroying the service ends it.
        tick();
        assertEquals("DL 0.00 kB/s", service.downloadTextView.getText().toString());
        // Clearing the active network leaves the counters alone; only the network text must change
        // on the next tick.
        shadowOf(cm).setActiveNetworkInfo(null);
        tick();
        assertEquals("No network", service.networkTextView.getText().toString());
        // The update is still scheduled after three ticks, so it reposts itself; onDestroy must
        // remove both the callback and the window.
        assertTrue(service.handler.hasCallbacks(service.updateRunnable));
        service.onDestroy();
        assertTrue(windows().isEmpty());
        assertFalse(service.handler.hasCallbacks(service.updateRunnable));
    }

    @Test
    public void settingsReachTheCard() {
        // Keys come from the string resources the service reads; x and y are literal keys holding
        // the card position, the same keys the drag test reads back.
        sp.edit().putInt(app.getString(Strings.prefs_background_color), Color.BLUE)
                .putInt(app.getString(Strings.prefs_text_color), Color.RED)
                .putString(app.getString(Strings.prefs_text_size), app.getString(Strings.text_size_largest))
                .putBoolean(app.getString(Strings.prefs_show_dl_ul_text), false)
                .putBoolean(app.getString(Strings.prefs_show_ul), false)
                .putBoolean(app.getString(Strings.prefs_show_network_mode), false)
                .putInt("x", 40).putInt("y", 60).commit();
        ChatHeadService service = start();
        assertEquals(Color.BLUE, ((ColorDrawable) service.cardView.getBackground()).getColor());
        assertEquals(Color.RED, service.downloadTextView.getCurrentTextColor());
        assertEquals(app.getResources().getDimension(Dimens.text_size_largest), service.downloadTextView.getTextSize(), 0.01);
        // Hiding the upload and network mode views leaves a single child in the Ids.linearLayout
        // group.
        assertEquals(1, ((android.view.ViewGroup) service.cardView.findViewById(Ids.linearLayout)).getChildCount());
        assertEquals(40, service.layoutParams.x);
        assertEquals(60, service.layoutParams.y);
        tick();
        // With prefs_show_dl_ul_text off the text has no DL prefix; the rate is zero because the
        // counters never changed.
        assertEquals("0.00 kB/s", service.downloadTextView.getText().toString());
    }

    @Test
    public void unitChoices() {
        // Each row holds the stored unit, the expected suffix and the text formatSpeed gives for
        // 1024: kbps keeps 1024.00, kB/s gives 1024 / 8 = 128.00, mbps gives 1024 / 1024 = 1.00,
        // and mB/s gives 128 / 1024 = 0.125, which rounds to 0.13.
        String[][] cases = {{"kbps", " kbps", "1024.00 kbps"}, {"kB/s", " kB/s", "128.00 kB/s"},
                {"mbps", " mbps", "1.00 mbps"}, {"mB/s", " mB/s", "0.13 mB/s"}};
        for (String[] c : cases) {
            sp.edit().putString(app.getString(Strings.prefs_unit_type), c[0]).commit();
            ChatHeadService service = start();
            assertEquals(c[1], service.unitSuffix);
            assertEquals(c[2], service.formatSpeed(1024));
            // Each pass destroys its service before the next starts, so only one card exists at a
            // time.
            service.onDestroy();
        }
        sp.edit().putString(app.getString(Strings.prefs_unit_type), "kbps")
                .putBoolean(app.getString(Strings.prefs_show_unit), false).commit();
        // With prefs_show_unit off the number is shown with no suffix at all.
        assertEquals("1024.00", start().formatSpeed(1024));
    }

    @Test
    public void noPermissionOrCardOffShowsNoWindow() {
        // Without the overlay permission creation builds no card and posts no foreground
        // notification.
        ShadowSettings.setCanDrawOverlays(false);
        ChatHeadService service = start();
        assertNull(service.cardView);
        assertNull(shadowOf(service).getLastForegroundNotification());
        ShadowSettings.setCanDrawOverlays(true);
        // With the permission but the card setting off, the service stops itself by the first tick
        // and leaves no window.
        sp.edit().putBoolean(app.getString(Strings.prefs_show_ui), false).commit();
        service = start();
        tick();
        assertNull(service.cardView);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void notificationOpensTheApp() {
        ChatHeadService service = start();
        Notification n = shadowOf(service).getLastForegroundNotification();
        // The foreground notification is ongoing, and its content intent, read back through the
        // shadow PendingIntent, starts WelcomeActivity.
        assertEquals("Click here to open settings.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // With prefs_show_notification off, a newly created service posts no foreground
        // notification.
        sp.edit().putBoolean(app.getString(Strings.prefs_show_notification), false).commit();
        assertNull(shadowOf(start()).getLastForegroundNotification());
    }

    /**
     * Reports the app's only running process as IMPORTANCE_CACHED so the service treats the app as
     * not in front; before this call a long press starts nothing.
     */
    private void inBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /**
     * Down time and event time are both now; the final 0 is the meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragMovesAndStoresAndQuickSecondTapOpensApp() {
        ChatHeadService service = start();
        inBackground();
        // Down at (50, 50) and move to (80, 90) shift the card by the touch delta: x ends at 30,
        // which is the 30 pixel horizontal delta from a start of 0, while y is only checked
        // against the stored value.
        service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_DOWN, 50, 50));
        service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_MOVE, 80, 90));
        assertTrue(service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_UP, 80, 90)));
        assertEquals(30, service.layoutParams.x);
        assertEquals(service.layoutParams.y, sp.getInt("y", -1));
        assertEquals(30, sp.getInt("x", -1));
        // The release that ends a drag opens nothing, but its time counts as the last release for
        // the tap below.
        assertNull(shadowOf(app).getNextStartedActivity());
        // A tap released within 500 ms of the last release opens the app.
        service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_DOWN, 80, 90));
        service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_UP, 80, 90));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressOpensAppOnlyWhenNotInFront() {
        ChatHeadService service = start();
        service.touchListener.onTouch(service.cardView, event(MotionEvent.ACTION_DOWN, 0, 0));
        // The long click is invoked by hand 400 ms after the down; before inBackground it must not
        // start an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        service.longClickListener.onLongClick(service.cardView);
        assertNull(shadowOf(app).getNextStartedActivity());
        inBackground();
        service.longClickListener.onLongClick(service.cardView);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
