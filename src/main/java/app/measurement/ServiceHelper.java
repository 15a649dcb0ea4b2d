/*
 * Extends AppHelper with a zzkt kept as app2, checked to be non-null, and passes that zzkt's l
 * field to the base constructor as the zzfr.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzkt;

public abstract class ServiceHelper extends AppHelper {

    public final zzkt app2;

    public ServiceHelper(zzkt app) {
        super(app.l);
        Preconditions.checkNotNull(app);
        this.app2 = app;
    }
}
