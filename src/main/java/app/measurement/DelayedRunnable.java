/*
 * Runs one of two deferred jobs chosen by the type code given at construction, casting the target
 * to the class that job expects.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzkf;

public final class DelayedRunnable extends ScheduledTask {


    public final int type;
    public final Object target;

    public DelayedRunnable(Object target, zzfr app, int type) {
        super(app);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        // Type 0 treats target as a d0_2 and passes the current elapsed-realtime reading to its b
        // method and to zzf; any other type treats it as a zzkf, logs and calls uploader.b.o(). A
        // target of the wrong class fails with ClassCastException.
        switch (this.type) {
            case 0:
                com.google.android.gms.internal.ads.d0_2 timer = (com.google.android.gms.internal.ads.d0_2) this.target;
                ((zzkc) timer.d).zzg();
                // elapsedRealtime is read separately for each call, so the two calls may see
                // slightly different values.
                timer.b(((zzkc) timer.d).a.zzav().elapsedRealtime(), false, false);
                ((zzkc) timer.d).a.zzd().zzf(((zzkc) timer.d).a.zzav().elapsedRealtime());
                return;
            default:
                zzkf uploader = (zzkf) this.target;
                uploader.zza();
                uploader.a.zzay().zzj().zza("Starting upload from DelayedRunnable");
                uploader.b.o();
                return;
        }
    }
}
