// Stand-in for the measurement SDK's internal zzkt (the service side): only the members this project calls.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zzkt {

    public final zzfr l;
    // Helpers built on this app, and those of them initialised.
    public int q;
    public int r;
    public int uploads;
    public final Map<String, zzai> consents = new HashMap<>();
    public final Map<String, zzie> screens = new HashMap<>();
    // The app infos handed to k, D and h.
    public final List<zzq> kInfos = new ArrayList<>();
    public final List<zzq> dInfos = new ArrayList<>();
    public final List<zzq> hInfos = new ArrayList<>();
    public final Store store = new Store();

    public zzkt(zzfr l) {
        this.l = l;
    }

    public final void a() {
        if (this.q != this.r) {
            throw new IllegalStateException("Not all helpers initialized");
        }
    }

    public final void b() {
        // Nothing here starts lazily.
    }

    public final void k(zzq appInfo) {
        this.kInfos.add(appInfo);
    }

    public final void D(zzq appInfo) {
        this.dInfos.add(appInfo);
    }

    public final void h(zzq appInfo) {
        this.hInfos.add(appInfo);
    }

    public final zzai E(String packageName) {
        zzai consent = this.consents.get(packageName);
        return consent != null ? consent : zzai.zzb(null);
    }

    public final void m(String packageName, zzai consent) {
        this.consents.put(packageName, consent);
    }

    // A null screen clears the package's screen.
    public final void zzR(String packageName, zzie screen) {
        this.screens.put(packageName, screen);
    }

    public final void o() {
        this.uploads++;
    }

    public final zzfo zzaz() {
        return this.l.zzaz();
    }

    public final zzeh zzay() {
        return this.l.zzay();
    }

    public final zzfo zzr() {
        return this.l.zzaz();
    }

    public final Store zzi() {
        return this.store;
    }

    /** Rows kept under their three keys, one table per query. */
    public static final class Store {
        public final Map<List<String>, Object> c = new HashMap<>();
        public final Map<List<String>, Object> z = new HashMap<>();

        public final Object C(String first, String second, String third) {
            return this.c.get(Arrays.asList(first, second, third));
        }

        public final Object z(String first, String second, String third) {
            return this.z.get(Arrays.asList(first, second, third));
        }
    }
}
