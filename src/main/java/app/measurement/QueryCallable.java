/*
 * Runs a three-string query on zzi() of the zzkt held by a zzgj and returns its result from
 * call(). Types 0 and 1 both use C, while 2 and any other value both use z, so the type only picks
 * between these two methods.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final int type;
    public final zzgj service;
    public final String first;
    public final String second;
    public final String third;

    public QueryCallable(zzgj service, String first, String second, String third, int type) {
        this.type = type;
        this.service = service;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // Each path calls a() before querying zzi().
                service.a.a();
                return service.a.zzi().C(first, second, third);
            case 1:
                service.a.a();
                return service.a.zzi().C(first, second, third);
            case 2:
                service.a.a();
                return service.a.zzi().z(first, second, third);
            default:
                service.a.a();
                return service.a.zzi().z(first, second, third);
        }
    }
}
