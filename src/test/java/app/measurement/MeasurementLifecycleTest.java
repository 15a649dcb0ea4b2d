/*
 * Tests pause and resume handling on the measurement worker. A pause marks the app inactive after
 * 2000 ms unless a resume comes first, and a resume restarts the session timing. Tasks run on the
 * worker through onWorker. idle advances the main looper and then drains the worker, so work that
 * timers post to the worker has also finished before each assert.
 */
package app.measurement;

import static app.measurement.MeasurementWorkerTest.drain;
import static app.measurement.MeasurementWorkerTest.onWorker;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzkf;
import com.google.android.gms.measurement.internal.zzkt;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementLifecycleTest {

    final zzfr app = new zzfr(RuntimeEnvironment.getApplication());
    final zzkc tracker = new zzkc(app);

    void idle(long ms) throws InterruptedException {
        // Delayed tasks fire on the main looper but may queue work for the worker, which is why
        // the worker is drained after every advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        drain(app.zzaz().c);
    }

    @Test
    public void pauseGoesInactiveAfterTwoSecondsAndResumeRestartsTheSession() throws Exception {
        app.config.u = true;
        ((ScheduledTask) tracker.e.c).schedule(1000);
        // Type 1 at time 100 starts the inactivity countdown, as the asserts below show.
        onWorker(app, new LifecycleTask(tracker, 100, 1));
        // 1999 ms is one short of the two-second delay, so the flag is still false; one more
        // millisecond sets it.
        idle(1999);
        assertFalse(app.prefs.q.zzb());
        idle(1);
        assertTrue(app.prefs.q.zzb());
        // zzu() made the pause take back the session timer's run.
        assertEquals(0, app.exposure.time);
        app.config.u = false;
        app.enabled = true;
        // Type 0 at time 5000 resumes: tracker.e.a and tracker.e.b both take 5000 and the inactive
        // flag is cleared.
        onWorker(app, new LifecycleTask(tracker, 5000, 0));
        assertEquals(5000, tracker.e.a);
        assertEquals(5000, tracker.e.b);
        assertFalse(app.prefs.q.zzb());
        assertTrue(tracker.d.time > 0);
    }

    @Test
    public void resumeWithinTwoSecondsRemovesTheInactivityTask() throws Exception {
        long start = tracker.e.a;
        onWorker(app, new LifecycleTask(tracker, 0, 1));
        idle(1500);
        // The resume at 1500 comes before the 2000 ms deadline, so even after 2500 ms in total the
        // app stays active and the session start is unchanged.
        onWorker(app, new LifecycleTask(tracker, 1500, 0));
        idle(1000);
        assertFalse(app.prefs.q.zzb());
        assertEquals(start, tracker.e.a);
        assertEquals(0, tracker.d.time);
    }

    @Test
    public void delayedRunnablesRunAfterTheirDelayUnlessCancelled() throws Exception {
        ((ScheduledTask) tracker.e.c).schedule(1000);
        // Advancing exactly the scheduled 1000 ms runs the task, which stamps tracker.e.b and the
        // exposure time with elapsedRealtime.
        idle(1000);
        long now = SystemClock.elapsedRealtime();
        assertEquals(now, tracker.e.b);
        assertEquals(now, app.exposure.time);
        zzkt kt = new zzkt(app);
        DelayedRunnable upload = new DelayedRunnable(new zzkf(kt), app, 1);
        upload.schedule(500);
        // Cancelling before the delay ends keeps the upload from running, and scheduling again
        // afterwards still works.
        upload.cancel();
        idle(500);
        assertEquals(0, kt.uploads);
        upload.schedule(500);
        idle(500);
        assertEquals(1, kt.uploads);
    }
}
