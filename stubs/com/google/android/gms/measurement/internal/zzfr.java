// Stand-in for the measurement SDK's internal zzfr (the measurement app): only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.measurement.AppContextProvider;

import com.google.android.gms.common.util.Clock;

import java.util.List;

public final class zzfr implements AppContextProvider {

    public final Context context;
    public final zzfo scheduler = new zzfo(this);
    public final zzeh log = new zzeh();
    public final zzab ab = new zzab();
    public final Exposure exposure = new Exposure();
    public final Config config = new Config();
    public final Prefs prefs = new Prefs();
    public final Params params = new Params();
    public boolean enabled;
    public final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    };

    public zzfr(Context context) {
        this.context = context;
    }

    @Override
    public final Context zzau() {
        return this.context;
    }

    @Override
    public final Clock zzav() {
        return this.clock;
    }

    @Override
    public final zzab zzaw() {
        return this.ab;
    }

    @Override
    public final zzeh zzay() {
        return this.log;
    }

    @Override
    public final zzfo zzaz() {
        return this.scheduler;
    }

    public final Exposure zzd() {
        return this.exposure;
    }

    public final Config zzf() {
        return this.config;
    }

    public final Prefs zzm() {
        return this.prefs;
    }

    public final Params zzv() {
        return this.params;
    }

    public final boolean zzJ() {
        return this.enabled;
    }

    /** Keeps the elapsed time of the last reported exposure. */
    public static final class Exposure {
        public long time;

        public final void zzf(long time) {
            this.time = time;
        }
    }

    public static final class Config {
        public boolean u;

        public final boolean zzu() {
            return this.u;
        }
    }

    public static final class Prefs {
        // Set once the app has gone inactive, cleared on resume.
        public final Flag q = new Flag();
    }

    public static final class Flag {
        public volatile boolean value;

        public final void zza(boolean value) {
            this.value = value;
        }

        public final boolean zzb() {
            return this.value;
        }
    }

    public static final class Params {
        // The event's parameters, copied so later changes to the caller's bundle stay out.
        public final Bundle Q(String event, Bundle params, List<String> keep, boolean checked) {
            return new Bundle(params);
        }
    }
}
