/*
 * Retries an AdMob interstitial load: the stored callback supplies the activity and also receives
 * the answer, and value is the ad unit id.
 */
package common;

import app.splash.SplashAdLoadCallback;

import core.AdLoader;

/**
 * Runs one job chosen by kind: 12 and 13 load the interstitial again for the same callback.
 */
public final class DispatchRunnable implements Runnable {
    public final SplashAdLoadCallback target;
    public final int kind;
    public final String value;

    public DispatchRunnable(SplashAdLoadCallback target, int kind, String value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Every kind, 12 and 13 alike, takes the same default branch.
        switch (this.kind) {
            default:
                AdLoader.load(this.target.activity, this.value, this.target);
                return;
        }
    }
}
