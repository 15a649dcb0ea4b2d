// Stand-in for the measurement SDK's internal zzq (an app info): only the fields this project reads.
package com.google.android.gms.measurement.internal;

public final class zzq {

    public final String zza;
    public final String zzv;

    public zzq(String zza, String zzv) {
        this.zza = zza;
        this.zzv = zzv;
    }
}
