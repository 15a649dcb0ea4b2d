// Stand-in for AdMob's LoadAdError: the error a failed load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
