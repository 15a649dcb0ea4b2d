/*
 * Tests the small task and callable classes that forward calls to the measurement service object
 * zkgj and the objects behind it. Each test builds tasks with a type number, runs them, and checks
 * which recorder list or field received the values. Tasks that need the worker thread run inside
 * onWorker.
 */
package app.measurement;

import static app.measurement.MeasurementWorkerTest.onWorker;
import static org.junit.Assert.*;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.*;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTasksTest {

    final zzfr app = new zzfr(RuntimeEnvironment.getApplication());
    final zzkt kt = new zzkt(app);
    final zzgj service = new zzgj(kt);

    @Test
    public void packageTasksHandTheAppInfoOnAndCompareConsentWithTheStoredOne() throws Exception {
        // The stored consent is "granted", and the changed info carrying "denied" should replace
        // it.
        zzq info = new zzq("pkg", "granted");
        zzq changed = new zzq("pkg", "denied");
        kt.m("pkg", zzai.zzb("granted"));
        Exception[] err = new Exception[1];
        onWorker(app, () -> {
            // The four types run with the same info, and kInfos, dInfos and hInfos each receive it
            // once; the type 2 run with changed also adds to kInfos.
            for (int t = 0; t < 4; t++) {
                new PackageTask(service, info, t).run();
            }
            new PackageTask(service, changed, 2).run();
            // The exception is caught and kept here because an exception thrown on the worker
            // thread would not reach the test thread.
            try {
                new PackageTask(service, new zzq("", null), 1).run();
            } catch (IllegalArgumentException e) {
                err[0] = e;
            }
        });
        assertEquals(List.of(info, changed), kt.kInfos);
        assertEquals(List.of(info), kt.dInfos);
        assertEquals(List.of(info), kt.hInfos);
        assertEquals("denied", kt.E("pkg").value);
        assertNotNull(err[0]);
    }

    @Test
    public void callablesQueryAfterA() throws Exception {
        List<String> key = Arrays.asList("a", "b", "c");
        // Both stores map the same key list, and the result "CCzz" shows that types 0 and 1 read
        // store.c while types 2 and 3 read store.z.
        kt.store.c.put(key, "C");
        kt.store.z.put(key, "z");
        String got = "";
        for (int t = 0; t < 4; t++) {
            got += new QueryCallable(service, "a", "b", "c", t).call();
        }
        assertEquals("CCzz", got);
        UnsupportedCallable u = new UnsupportedCallable(service, new zzaw(), "e");
        // Off the worker thread the callable fails its thread check first; on the worker it gets
        // further and hits the client-side rejection.
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, u::call).getMessage());
        String[] msg = new String[1];
        onWorker(app, () -> msg[0] = assertThrows(IllegalStateException.class, u::call).getMessage());
        assertEquals("Unexpected call on client side", msg[0]);
        // kt.q counts helpers created and kt.r counts those initialised, as MeasurementWorkerTest
        // shows, so one extra in q makes the helper check fail.
        kt.q++;
        assertEquals("Not all helpers initialized",
                assertThrows(IllegalStateException.class, new QueryCallable(service, "a", "b", "c", 0)::call).getMessage());
    }

    @Test
    public void dispatchTasksPassTheirValuesOn() {
        // Type 0 records a screen under the package with its class, name and time, and a null
        // screen name removes that entry.
        new DispatchTask(service, "Home", "pkg", "HomeActivity", 7, 0).run();
        zzie s = kt.screens.get("pkg");
        assertEquals("HomeActivity Home 7", s.screenClass + " " + s.screenName + " " + s.time);
        new DispatchTask(service, null, "pkg", "HomeActivity", 8, 0).run();
        assertNull(kt.screens.get("pkg"));
        zzhx x = new zzhx();
        // Type 1 fills the fields of zzhx: 9 as the time, 5 as the value, then the two strings.
        new DispatchTask(x, "one", "two", 5L, 9, 1).run();
        assertEquals("9 5 one two", x.time + " " + x.value + " " + x.first + " " + x.second);
        zzim screens = new zzim(app);
        Bundle b = new Bundle();
        b.putString("screen_name", "n");
        b.putString("screen_class", "c");
        b.putInt("k", 1);
        zzie first = new zzie("A", "a", 1);
        zzie second = new zzie("B", "b", 2);
        // Type 2 stores both screen objects and the time, and keeps the bundle's parameters
        // without screen_name and screen_class; the keySet check shows that the caller's bundle
        // loses those two keys as well.
        new DispatchTask(screens, b, first, second, 10, 2).run();
        assertSame(first, screens.first);
        assertSame(second, screens.second);
        assertEquals(10, screens.time);
        assertEquals(Set.of("k"), screens.params.keySet());
        assertEquals(Set.of("k"), b.keySet());
        assertThrows(NullPointerException.class, () -> new DispatchTask(screens, null, first, second, 10, 2).run());
        TimedValue v = new TimedValue(3, "v", true);
        assertEquals("3 v true", v.timestamp + " " + v.value + " " + v.enabled);
    }

    @Test
    public void serviceBindTasksNameTheServiceOrReconnect() {
        // Type 0 reports the measurement service component as lost, while type 1 clears client.d
        // and counts one reconnect.
        zzjm client = new zzjm(app);
        new ServiceBindTask(new zzjl(client), 0).run();
        assertEquals(new ComponentName("nu.lorronia.speed", "com.google.android.gms.measurement.AppMeasurementService"), client.lost);
        client.d = new Object();
        new ServiceBindTask(new zzjl(client), 1).run();
        assertNull(client.d);
        assertEquals(1, client.connects);
    }
}
