// Stand-in for the measurement SDK's internal zzai (a consent setting): only the members this project calls.
package com.google.android.gms.measurement.internal;

public final class zzai {

    public final String value;

    public zzai(String value) {
        this.value = value;
    }

    // Reads a consent string; null reads as no consent set.
    public static zzai zzb(String value) {
        return new zzai(value == null ? "" : value.trim());
    }

    public final boolean zzk(zzai other) {
        return !this.value.equals(other.value);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
