/*
 * Runs QueuedTask objects from a shared queue on a named thread, one at a time, after taking a
 * permit from the zzfo's j field. When the queue is empty it waits up to 30 seconds on its own
 * lock for wakeUp(), then exits if the queue is still empty, releasing the permit and clearing its
 * slot (c or d) in the zzfo under the zzfo's i lock. The finished flag makes the body of finish()
 * run at most once per thread.
 */
package app.measurement;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfo;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {

    public final zzfo service;
    public boolean finished = false;
    public final Object lock;
    public final BlockingQueue queue;

    public WorkerThread(zzfo service, String name, BlockingQueue queue) {
        super();
        this.service = service;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    /**
     * Wakes a thread waiting in run() so it checks the queue again before the 30-second wait ends.
     */
    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void finish() {
        synchronized (this.service.i) {
            // run() calls finish() both when the queue is empty and again in its finally block, so
            // this flag makes sure only the first call releases j and clears the slot.
            if (!this.finished) {
                this.service.j.release();
                this.service.i.notifyAll();
                if (this == this.service.c) {
                    this.service.c = null;
                } else if (this == this.service.d) {
                    this.service.d = null;
                } else {
                    this.service.a.zzay().zzd().zza("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        this.service.a.zzay().zzk().zzb(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    @Override
    public final void run() {
        int priority = 0;
        boolean acquired = false;
        // Retries until a permit is obtained; interrupts are logged and otherwise ignored, so the
        // thread never goes on without one.
        while (!acquired) {
            try {
                this.service.j.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // This is captured once, before any task runs. High-priority tasks run at this level,
            // and all other tasks at background priority.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                QueuedTask task = (QueuedTask) this.queue.poll();
                if (task != null) {
                    // Tasks that are not high priority run at background priority
                    if (!task.highPriority) {
                        priority = Process.THREAD_PRIORITY_BACKGROUND;
                    } else {
                        priority = threadPriority;
                    }
                    Process.setThreadPriority(priority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                logInterrupted(e);
                            }
                        }
                    }
                    // The empty check is repeated under service.i, the same lock finish() takes,
                    // before the thread gives up its slot.
                    synchronized (this.service.i) {
                        if (this.queue.peek() == null) {
                            finish();
                            return;
                        }
                    }
                }
            }
        } finally {
            finish();
        }
    }
}
