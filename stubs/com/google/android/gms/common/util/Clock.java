// Stand-in for Play services' Clock: only the readings this project calls.
package com.google.android.gms.common.util;

public interface Clock {

    long currentTimeMillis();

    long elapsedRealtime();
}
