/*
 * Starts an AdMob interstitial load for the given unit id with a new default AdRequest on each
 * call; it returns at once, and the callback gets the result later.
 */
package core;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Asks AdMob for an interstitial; the answer goes to the callback.
 */
public final class AdLoader {

    public static void load(Activity activity, String unitId, InterstitialAdLoadCallback callback) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), callback);
    }
}
