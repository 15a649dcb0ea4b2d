/*
 * Adds a one-time initialization step to ServiceHelper and counts helpers created and initialized
 * on the shared zzkt through its q and r fields.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzkt;

public abstract class InitializableHelper extends ServiceHelper {

    public boolean initialized;

    public InitializableHelper(zzkt app) {
        super(app);
        app.q++;
    }

    /**
     * doInitialize runs before the flag is set, so if it throws, initialized stays false and r is
     * not incremented; a second call after success throws.
     */
    public final void zzX() {
        if (!this.initialized) {
            doInitialize();
            this.app2.r++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract void doInitialize();
}
