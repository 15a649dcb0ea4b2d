// Stand-in for the shrunk ads-library class l5_2 (the measurement inactivity timer): only the fields this project uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.measurement.internal.zzkc;

public final class l5_2 {

    // The pending InactivityTask, and the tracker.
    public Object b;
    public final Object c;

    public l5_2(zzkc tracker) {
        this.c = tracker;
    }
}
