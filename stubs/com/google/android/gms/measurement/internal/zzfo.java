// Stand-in for the measurement SDK's internal zzfo (the scheduler): only the members this project calls.
package com.google.android.gms.measurement.internal;

import app.measurement.QueuedTask;
import app.measurement.WorkerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class zzfo {

    public final zzfr a;
    public final Object i = new Object();
    // One permit for the worker thread and one for the network thread.
    public final Semaphore j = new Semaphore(2);
    public final LinkedBlockingQueue<QueuedTask> queue = new LinkedBlockingQueue<>();
    public volatile WorkerThread c;
    public volatile WorkerThread d;

    public zzfo(zzfr a) {
        this.a = a;
    }

    // Queues the task and starts the worker thread when none runs, else wakes it.
    public final void zzp(Runnable runnable) {
        synchronized (this.i) {
            this.queue.add(new QueuedTask(runnable, false));
            if (this.c == null) {
                this.c = new WorkerThread(this, "Measurement Worker", this.queue);
                this.c.start();
            } else {
                this.c.wakeUp();
            }
        }
    }

    public final void zzg() {
        if (Thread.currentThread() != this.c) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void zzax() {
        if (Thread.currentThread() != this.d) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}
