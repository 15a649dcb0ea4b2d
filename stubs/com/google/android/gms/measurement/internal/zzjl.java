// Stand-in for the measurement SDK's internal zzjl (the service connection): only the members this project calls.
package com.google.android.gms.measurement.internal;

public final class zzjl {

    public final zzjm c;

    public zzjl(zzjm c) {
        this.c = c;
    }
}
