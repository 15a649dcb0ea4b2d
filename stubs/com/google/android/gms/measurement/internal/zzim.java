// Stand-in for the measurement SDK's internal zzim (the screen service): keeps the screen change it is handed.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzim {

    public final zzfr a;
    public zzie first;
    public zzie second;
    public long time;
    public Bundle params;

    public zzim(zzfr a) {
        this.a = a;
    }

    public final void c(zzie first, zzie second, long time, boolean log, Bundle params) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.params = params;
    }
}
