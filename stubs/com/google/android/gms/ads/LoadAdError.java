package com.google.android.gms.ads;

// Stand-in for AdMob's LoadAdError: the error a failed load reports.
public final class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
