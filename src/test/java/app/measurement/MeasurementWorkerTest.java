/*
 * Tests the measurement worker thread, the permits it shares, and the rules for initialising
 * helpers. drain and onWorker are also used by the other measurement tests. onWorker queues a
 * runnable through zzp, and drain keeps waking the worker until it exits, so the test thread
 * continues only after all queued work has run.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Process;

import com.google.android.gms.measurement.internal.zzfo;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzkt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementWorkerTest {

    final zzfr app = new zzfr(RuntimeEnvironment.getApplication());
    /**
     * fo holds the worker state these tests assert on: its task queue, thread fields c and d, and
     * permits j.
     */
    final zzfo fo = app.zzaz();

    // Wakes the worker out of its idle wait until it has ended.
    static void drain(WorkerThread t) throws InterruptedException {
        // Joins for 20 ms at a time and wakes again, which covers a worker that goes back to
        // waiting; a null thread means no worker was started.
        while (t != null && t.isAlive()) {
            t.wakeUp();
            t.join(20);
        }
    }

    static void onWorker(zzfr app, Runnable r) throws InterruptedException {
        app.zzaz().zzp(r);
        drain(app.zzaz().c);
    }

    @Test
    public void runsQueuedTasksInOrderAtTheirPriorityThenEnds() throws Exception {
        List<Integer> seen = new ArrayList<>();
        Runnable r = () -> seen.add(Process.getThreadPriority(Process.myTid()));
        // Tasks flagged true run at priority 0 and the one flagged false at 10, in queue order and
        // before the runnable given to onWorker.
        fo.queue.add(new QueuedTask(r, true));
        fo.queue.add(new QueuedTask(r, false));
        fo.queue.add(new QueuedTask(r, true));
        onWorker(app, () -> {
            // zzg passes on the worker thread, while the last assert shows that it throws off that
            // thread.
            fo.zzg();
            seen.add(-1);
        });
        assertEquals(List.of(0, 10, 0, -1), seen);
        // Once the worker has ended, field c is null again and j is back to 2 permits.
        assertNull(fo.c);
        assertEquals(2, fo.j.availablePermits());
        assertThrows(IllegalStateException.class, fo::zzg);
    }

    @Test
    public void finishReleasesOnceAndClearsOnlyItsOwnField() {
        WorkerThread t = new WorkerThread(fo, "n", new LinkedBlockingQueue());
        fo.d = t;
        // finish releases one permit only once and clears fo.d because that field holds this
        // thread, so the two calls leave j at 3.
        t.finish();
        t.finish();
        assertNull(fo.d);
        assertEquals(3, fo.j.availablePermits());
        // A thread held in neither field only logs an error and clears nothing.
        new WorkerThread(fo, "x", new LinkedBlockingQueue()).finish();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("neither worker nor network")));
    }

    @Test
    public void helperInitialisesOnceAndStaysRetryableAfterAFailure() {
        zzkt kt = new zzkt(app);
        int[] tries = {0};
        // The first doInitialize throws and the second returns normally.
        InitializableHelper h = new InitializableHelper(kt) {
            @Override
            public void doInitialize() {
                if (tries[0]++ == 0) {
                    throw new IllegalStateException("first");
                }
            }
        };
        // Creating the helper raises kt.q to 1, while kt.r counts initialised helpers and stays 0
        // after the failed attempt.
        assertEquals(1, kt.q);
        assertEquals("Not initialized", assertThrows(IllegalStateException.class, h::checkInitialized).getMessage());
        assertEquals("first", assertThrows(IllegalStateException.class, h::zzX).getMessage());
        assertEquals(0, kt.r);
        // A failed zzX leaves the helper uninitialised, so a retry is allowed and succeeds.
        h.zzX();
        h.checkInitialized();
        assertEquals(1, kt.r);
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException.class, h::zzX).getMessage());
        assertSame(app, h.app);
        // zzau fails with NullPointerException, and zzg fails off the worker thread with
        // IllegalStateException.
        assertThrows(NullPointerException.class, h::zzau);
        assertThrows(IllegalStateException.class, h::zzg);
    }
}
