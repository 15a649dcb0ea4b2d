/*
 * Feeds OpenMediation interstitial events into the splash activity it was built with. Availability
 * becoming true sets adReady. Closing or failing to show launches the target screen, or sets
 * pendingLaunch when the static isPaused flag says the activity is paused. Click and shown events
 * are ignored.
 */
package app.splash;

import android.util.Log;

import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.openmediation.sdk.utils.model.Scene;

import nu.ixvolin.mylibrary.activity.OldSplashScreenOpenMeActivity;

public final class OpenMeAdListener implements InterstitialAdListener {
    public final OldSplashScreenOpenMeActivity activity;



    public OpenMeAdListener(OldSplashScreenOpenMeActivity oldSplashScreenOpenMeActivity) {
        this.activity = oldSplashScreenOpenMeActivity;
    }

    @Override
    public final void onInterstitialAdAvailabilityChanged(boolean z) {
        Log.d("omads", "onInterstitialAdAvailabilityChanged = " + z);
        // A false availability leaves adReady unchanged, so once it is true it stays true here
        // even if the ad later becomes unavailable.
        if (z) {
            activity.adReady = true;
        }
    }

    @Override
    public final void onInterstitialAdClicked(Scene scene) {
    }

    @Override
    public final void onInterstitialAdClosed(Scene scene) {
        Log.d("golf", "my onAdClosed , isActivityPause" + OldSplashScreenOpenMeActivity.isPaused);
        // isPaused is static, so this is the class-wide flag and not this instance's own state.
        // pendingLaunch is only set, never cleared, by this listener.
        if (!OldSplashScreenOpenMeActivity.isPaused) {
            this.activity.launchTarget();
        } else {
            this.activity.pendingLaunch = true;
        }
    }

    @Override
    public final void onInterstitialAdShowFailed(Scene scene, com.openmediation.sdk.utils.error.Error error) {
        Log.d("omads", "onAdShowFailed");
        if (!OldSplashScreenOpenMeActivity.isPaused) {
            this.activity.launchTarget();
        } else {
            this.activity.pendingLaunch = true;
        }
    }

    @Override
    public final void onInterstitialAdShowed(Scene scene) {
    }
}
