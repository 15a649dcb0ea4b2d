// Stand-in for the measurement SDK's internal zzgj (the service binder): only the members this project calls.
package com.google.android.gms.measurement.internal;

public final class zzgj {

    public final zzkt a;

    public zzgj(zzkt a) {
        this.a = a;
    }
}
