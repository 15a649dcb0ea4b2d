/*
 * Hands out the Context and Clock a measurement component uses, plus objects of the zzab, zzeh and
 * zzfo types, through one no-argument method each.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfo;

/**
 * What a measurement component hands out: its context, clock, zzab, log and scheduler.
 */
public interface AppContextProvider {

    Context zzau();

    Clock zzav();

    zzab zzaw();

    zzeh zzay();

    zzfo zzaz();
}
