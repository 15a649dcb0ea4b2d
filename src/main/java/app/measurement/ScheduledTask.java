/*
 * Subclasses supply execute; schedule and cancel both act on the single runnable built in the
 * constructor, so at most one run waits on the main looper at a time.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfr;

/**
 * Waits out its delay on the main looper, then hands execute() to the scheduler's worker thread,
 * where the measurement work and its thread checks belong.
 */
public abstract class ScheduledTask {

    public final zzfr app;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable;

    public ScheduledTask(zzfr app) {
        Preconditions.checkNotNull(app);
        this.app = app;
        this.runnable = () -> app.zzaz().zzp(this::execute);
    }

    public abstract void execute();

    public final void schedule(long delay) {
        // Cancelling first makes a repeat call replace the waiting run, so the delay counts from
        // the latest call; a run already handed to zzp is not taken back.
        cancel();
        this.handler.postDelayed(this.runnable, delay);
    }

    // Takes back a run that is still waiting on the main looper.
    public final void cancel() {
        this.handler.removeCallbacks(this.runnable);
    }
}
