/*
 * Base for helpers that hold one non-null zzfr and pass the zzax() and zzg() checks on to its
 * zzaz() object. The five accessor overrides are final and throw a NullPointerException when
 * called, so code built on this class reaches the app's context, clock and other services through
 * the app field instead.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfo;
import com.google.android.gms.measurement.internal.zzfr;

import org.checkerframework.dataflow.qual.Pure;

public abstract class AppHelper implements AppContextProvider {

    public final zzfr app;

    public AppHelper(zzfr app) {
        Preconditions.checkNotNull(app);
        this.app = app;
    }

    // The accessors below are not supported on this base class
    @Override
    @Pure
    public final Context zzau() {
        throw null;
    }

    @Override
    @Pure
    public final Clock zzav() {
        throw null;
    }

    @Override
    @Pure
    public final zzab zzaw() {
        throw null;
    }

    /**
     * Delegates to the same-named method on app.zzaz(); it is not final, so a subclass may replace
     * it.
     */
    public void zzax() {
        this.app.zzaz().zzax();
    }

    @Override
    @Pure
    public final zzeh zzay() {
        throw null;
    }

    @Override
    @Pure
    public final zzfo zzaz() {
        throw null;
    }

    public void zzg() {
        this.app.zzaz().zzg();
    }
}
