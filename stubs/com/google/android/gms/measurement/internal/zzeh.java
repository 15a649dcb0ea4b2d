// Stand-in for the measurement SDK's internal zzeh (its log): only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzeh {

    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level verbose = new Level(Log.VERBOSE);

    public final Level zzd() {
        return this.error;
    }

    public final Level zzk() {
        return this.warn;
    }

    public final Level zzj() {
        return this.verbose;
    }

    /** Writes to android.util.Log at one priority. */
    public static final class Level {

        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public final void zza(String message) {
            Log.println(this.priority, "Measurement", message);
        }

        public final void zzb(String message, Object first) {
            zza(message + ": " + first);
        }

        public final void zzc(String message, Object first, Object second) {
            zza(message + ": " + first + ", " + second);
        }
    }
}
