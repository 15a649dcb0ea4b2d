/*
 * Handles an activity resume (type 0) or pause (any other type) for a zzkc tracker. A pause posts
 * an InactivityTask two seconds later and records it in the scheduler's b field; a resume removes
 * that pending task if there is one, so a quick pause and resume cancel the delayed work. Both
 * paths call tracker.zzg() and tracker.c() first.
 */
package app.measurement;

import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.measurement.internal.zzkc;

public final class LifecycleTask implements Runnable {

    public final int type;
    public final zzkc tracker;
    public final long time;

    public LifecycleTask(zzkc tracker, long time, int type) {
        this.type = type;
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                tracker.zzg();
                tracker.c();
                long resumeTime = this.time;
                tracker.a.zzay().zzj().zzb("Activity resumed, time", resumeTime);
                // The session timer is reset only when zzu() or the q flag reports true; its
                // ScheduledTask is cancelled before both a and b are set to the resume time.
                if (tracker.a.zzf().zzu() || tracker.a.zzm().q.zzb()) {
                    com.google.android.gms.internal.ads.d0_2 sessionTimer = tracker.e;
                    ((zzkc) sessionTimer.d).zzg();
                    ((ScheduledTask) sessionTimer.c).cancel();
                    sessionTimer.a = resumeTime;
                    sessionTimer.b = resumeTime;
                }
                l5_2 inactivityScheduler = tracker.f;
                ((zzkc) inactivityScheduler.c).zzg();
                InactivityTask pending = (InactivityTask) inactivityScheduler.b;
                if (pending != null) {
                    ((zzkc) inactivityScheduler.c).c.removeCallbacks(pending);
                }
                ((zzkc) inactivityScheduler.c).a.zzm().q.zza(false);
                ia engagement = tracker.d;
                ((zzkc) engagement.b).zzg();
                if (((zzkc) engagement.b).a.zzJ()) {
                    // Passes wall-clock time from currentTimeMillis, not elapsed realtime, and
                    // only when zzJ() is true.
                    engagement.h(((zzkc) engagement.b).a.zzav().currentTimeMillis(), false);
                }
                return;
            default:
                long pauseTime = this.time;
                tracker.zzg();
                tracker.c();
                tracker.a.zzay().zzj().zzb("Activity paused, time", pauseTime);
                l5_2 scheduler = tracker.f;
                InactivityTask inactivityTask = new InactivityTask(scheduler, ((zzkc) scheduler.c).a.zzav().currentTimeMillis(), pauseTime);
                scheduler.b = inactivityTask;
                ((zzkc) scheduler.c).c.postDelayed(inactivityTask, 2000);
                if (tracker.a.zzf().zzu()) {
                    ((ScheduledTask) tracker.e.c).cancel();
                }
                return;
        }
    }
}
