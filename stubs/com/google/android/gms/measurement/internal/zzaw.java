// Stand-in for the measurement SDK's internal zzaw (an event): this project only passes it on.
package com.google.android.gms.measurement.internal;

public final class zzaw {
}
