/*
 * Carries a target, up to three values and a time, and on run() casts them according to the type
 * code to forward one call: recording a screen through zzR, passing the values to zzhx.h, or
 * building screen_view data through Q and passing it to zzim.c. The meaning of firstValue,
 * secondValue and thirdValue depends on the type, so whoever builds the task must supply values of
 * the classes that branch casts to.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzhx;
import com.google.android.gms.measurement.internal.zzie;
import com.google.android.gms.measurement.internal.zzim;

public final class DispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final long time;

    public DispatchTask(Object target, Object firstValue, Object secondValue, Object thirdValue, long time, int type) {
        this.type = type;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                String name = (String) this.firstValue;
                // A null name passes null to zzR for the key in secondValue instead of building a
                // zzie.
                if (name == null) {
                    ((zzgj) this.target).a.zzR((String) this.secondValue, null);
                    return;
                }
                zzie screen = new zzie((String) this.thirdValue, name, this.time);
                ((zzgj) this.target).a.zzR((String) this.secondValue, screen);
                return;
            case 1:
                zzhx listener = (zzhx) this.target;
                String firstText = (String) this.firstValue;
                String secondText = (String) this.secondValue;
                listener.h(this.time, this.thirdValue, firstText, secondText);
                return;
            default:
                zzim screenService = (zzim) this.target;
                Bundle bundle = (Bundle) this.firstValue;
                zzie firstScreen = (zzie) this.secondValue;
                zzie secondScreen = (zzie) this.thirdValue;
                long time = this.time;
                // The two screen keys are removed from the caller's bundle in place, before Q
                // builds the screen_view data from it.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                screenService.c(firstScreen, secondScreen, time, true, screenService.a.zzv().Q("screen_view", bundle, null, false));
                return;
        }

    }
}
