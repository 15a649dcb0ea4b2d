/*
 * Deadline jobs for two splash activities, picked by kind: 14 handles the ironSource splash and
 * every other kind the OpenMediation one. Each branch gives up when the activity is finishing or
 * its ad flag is already set. Otherwise it launches the target right away, or sets pendingLaunch
 * instead while the activity class is paused.
 */
package androidx.activity;

import nu.ixvolin.mylibrary.activity.OldSplashScreenIronSourceActivity;
import nu.ixvolin.mylibrary.activity.OldSplashScreenOpenMeActivity;

/**
 * Runs one job chosen by kind: 14 the ironSource splash deadline, 15 the OpenMediation splash
 * deadline. Each launches the target unless it was launched already or an ad took over.
 */
public final class SplashDeadlineRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SplashDeadlineRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 14, not just 15, falls through to the OpenMediation branch and its
        // cast.
        switch (this.kind) {
            case 14:
                OldSplashScreenIronSourceActivity iron = (OldSplashScreenIronSourceActivity) this.target;
                if (iron.isFinishing() || iron.interstitialReady) {
                    return;
                }
                // Stops the SplashTask poll, which would launch again at the same deadline.
                iron.handler.removeCallbacksAndMessages(null);
                // isPaused is static, so this reads a class-wide flag, not this activity's own
                // state.
                if (!OldSplashScreenIronSourceActivity.isPaused) {
                    iron.launchTarget();
                } else {
                    iron.pendingLaunch = true;
                }
                return;
            default:
                OldSplashScreenOpenMeActivity openMe = (OldSplashScreenOpenMeActivity) this.target;
                if (openMe.isFinishing() || openMe.adReady) {
                    return;
                }
                if (!OldSplashScreenOpenMeActivity.isPaused) {
                    openMe.launchTarget();
                } else {
                    openMe.pendingLaunch = true;
                }
                return;
        }
    }
}
