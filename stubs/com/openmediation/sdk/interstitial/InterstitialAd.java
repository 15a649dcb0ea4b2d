// Stand-in for OpenMediation's InterstitialAd as a network with no ad to give: a load reports
// no availability and a show fails, both through the listener on the main looper.
package com.openmediation.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.openmediation.sdk.utils.error.Error;

public final class InterstitialAd {
    public static InterstitialAdListener adListener;

    public static void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public static boolean isReady() {
        // Always false, unlike OpenMediation, where this turns true once an ad has loaded.
        return false;
    }

    public static void loadAd() {
        InterstitialAdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdAvailabilityChanged(false));
    }

    public static void showAd() {
        InterstitialAdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdShowFailed(null, new Error("No ad to show")));
    }
}
