/*
 * Calls a() and then zzr().zzg() on the zzkt of its zzgj, and then always throws
 * IllegalStateException from call().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class UnsupportedCallable implements Callable {

    public final zzgj service;

    public UnsupportedCallable(zzgj service, zzaw event, String name) {
        this.service = service;
    }

    @Override
    public final Object call() {
        this.service.a.a();
        this.service.a.zzr().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
