// Stand-in for the ironSource SDK's IronSource as a network with no ad to give: a load fails
// with no fill and a show fails, both through the listener on the main looper; nothing is ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    public static LevelPlayInterstitialListener interstitialListener;

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        // This stub never loads an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new IronSourceError("No fill")));
    }

    public static boolean isInterstitialReady() {
        // This is always false in this stub, whereas the real SDK answers true once an
        // interstitial has loaded.
        return false;
    }

    public static void showInterstitial(String placementName) {
        LevelPlayInterstitialListener listener = interstitialListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShowFailed(new IronSourceError("No ads to show"), null));
    }

    public static void onPause(Activity activity) {
        Log.d("IronSource", "onPause " + activity);
    }

    public static void onResume(Activity activity) {
        Log.d("IronSource", "onResume " + activity);
    }
}
