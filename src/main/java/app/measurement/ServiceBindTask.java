/*
 * Runs one of two steps for the zzjm client held by a zzjl connection: type 0 builds a
 * ComponentName for the AppMeasurementService class in the client's own context and passes it to
 * zzjm.l, while any other type clears the client's d field and calls h().
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;

public final class ServiceBindTask implements Runnable {

    public final int type;
    public final zzjl connection;

    public ServiceBindTask(zzjl connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void run() {
        zzjm serviceClient;
        switch (this.type) {
            case 0:
                serviceClient = connection.c;
                Context context = serviceClient.a.zzau();
                connection.c.a.zzaw();
                zzjm.l(serviceClient, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            default:
                serviceClient = connection.c;
                // d is cleared before h() runs, so h sees it as null.
                serviceClient.d = null;
                serviceClient.h();
                return;
        }
    }
}
