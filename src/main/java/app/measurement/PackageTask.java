/*
 * Performs one of four package-level operations on the zzkt held by a zzgj, chosen by type, and
 * each branch first calls a() on it. Types 1 and 2 also call zzaz().zzg() and b() and require a
 * non-empty package name in appInfo.zza before going on.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.android.gms.measurement.internal.zzq;

public final class PackageTask implements Runnable {

    public final int type;
    public final zzgj service;
    public final zzq appInfo;

    public PackageTask(zzgj service, zzq appInfo, int type) {
        this.type = type;
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                service.a.a();
                service.a.k(appInfo);
                return;
            case 1:
                service.a.a();
                zzkt app = service.a;
                app.zzaz().zzg();
                app.b();
                // checkNotEmpty throws IllegalArgumentException on a null or empty zza, which
                // stops the task before D runs.
                Preconditions.checkNotEmpty(appInfo.zza);
                app.D(appInfo);
                return;
            case 2:
                service.a.a();
                zzkt consentApp = service.a;
                consentApp.zzaz().zzg();
                consentApp.b();
                Preconditions.checkNotEmpty(appInfo.zza);
                zzai consent = zzai.zzb(appInfo.zzv);
                // The stored consent is read before m writes the new one, so the comparison below
                // sees the earlier state.
                zzai storedConsent = consentApp.E(appInfo.zza);
                consentApp.zzay().zzj().zzc("Setting consent, package, consent", appInfo.zza, consent);
                consentApp.m(appInfo.zza, consent);
                // k runs only when zzk on the new consent returns true for the stored one;
                // otherwise the task ends after storing.
                if (consent.zzk(storedConsent)) {
                    consentApp.k(appInfo);
                    return;
                }
                return;
            default:
                service.a.a();
                service.a.h(appInfo);
                return;
        }
    }
}
