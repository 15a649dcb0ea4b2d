// Stand-in for the measurement SDK's internal zzkc (the activity tracker): only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

import app.measurement.AppHelper;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.l5_2;

public final class zzkc extends AppHelper {

    public final zzfr a;
    public Handler c;
    public final ia d;
    public final d0_2 e;
    public final l5_2 f;

    public zzkc(zzfr a) {
        super(a);
        this.a = a;
        this.d = new ia(this);
        this.e = new d0_2(this);
        this.f = new l5_2(this);
    }

    // Makes the main-looper handler on first use.
    public final void c() {
        if (this.c == null) {
            this.c = new Handler(Looper.getMainLooper());
        }
    }
}
