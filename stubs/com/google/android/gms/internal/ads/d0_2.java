// Stand-in for the shrunk ads-library class d0_2 (the measurement session timer): only the members this project uses.
package com.google.android.gms.internal.ads;

import app.measurement.DelayedRunnable;

import com.google.android.gms.measurement.internal.zzkc;

public final class d0_2 {

    // Session start and start of the current period (elapsed time).
    public long a;
    public long b;
    public final Object c;
    public final Object d;

    public d0_2(zzkc tracker) {
        this.d = tracker;
        this.c = new DelayedRunnable(this, tracker.a, 0);
        this.a = this.b = tracker.a.zzav().elapsedRealtime();
    }

    // Closes the current period and starts the next one at time.
    public final void b(long time, boolean end, boolean log) {
        this.b = time;
    }
}
