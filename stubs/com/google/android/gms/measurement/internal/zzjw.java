// Stand-in for the measurement SDK's internal zzjw (InactivityTask's work on the worker thread).
package com.google.android.gms.measurement.internal;

import app.measurement.InactivityTask;

public final class zzjw implements Runnable {

    public final InactivityTask task;

    public zzjw(InactivityTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        zzkc tracker = (zzkc) this.task.scheduler.c;
        tracker.zzg();
        // No resume within two seconds of the pause: the app counts as inactive.
        tracker.a.zzm().q.zza(true);
    }
}
