// Stand-in for the measurement SDK's internal zzab: handed out by zzaw(); this project calls none of its members.
package com.google.android.gms.measurement.internal;

public final class zzab {
}
