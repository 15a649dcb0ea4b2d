// Stand-in for the shrunk ads-library class ia (the measurement engagement timer): only the members this project uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.measurement.internal.zzkc;

public final class ia {

    public final Object b;
    // Wall-clock time the current engagement started.
    public long time;

    public ia(zzkc tracker) {
        this.b = tracker;
    }

    public final void h(long time, boolean end) {
        this.time = time;
    }
}
