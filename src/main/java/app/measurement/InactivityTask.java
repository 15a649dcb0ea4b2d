/*
 * Stores its creation time and a pause time for an l5_2 scheduler, and when run wraps itself in a
 * zzjw posted through zzp.
 */
package app.measurement;

import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzkc;

public final class InactivityTask implements Runnable {

    public final l5_2 scheduler;
    public final long timestamp;
    public final long pauseTime;

    /**
     * LifecycleTask sets timestamp from currentTimeMillis when it creates this task; pauseTime is
     * the time of the pause event.
     */
    public InactivityTask(l5_2 scheduler, long timestamp, long pauseTime) {
        this.scheduler = scheduler;
        this.timestamp = timestamp;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        // The actual work runs on the measurement scheduler thread
        ((zzkc) this.scheduler.c).a.zzaz().zzp(new zzjw(this));
    }
}
