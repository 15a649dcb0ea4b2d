// Stand-in for the measurement SDK's internal zzkf (the uploader): only the members this project calls.
package com.google.android.gms.measurement.internal;

public final class zzkf {

    public final zzfr a;
    public final zzkt b;

    public zzkf(zzkt b) {
        this.a = b.l;
        this.b = b;
    }

    public final void zza() {
        this.a.zzaz().zzg();
    }
}
