// Stand-in for the measurement SDK's internal zzjm (the service client): only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class zzjm {

    public final zzfr a;
    // The bound service, null when none is held.
    public Object d;
    public ComponentName lost;
    public int connects;

    public zzjm(zzfr a) {
        this.a = a;
    }

    // The named service is gone: drop it and keep its name.
    public static void l(zzjm client, ComponentName name) {
        client.d = null;
        client.lost = name;
    }

    // Connects again when no service is held.
    public final void h() {
        if (this.d == null) {
            this.connects++;
        }
    }
}
