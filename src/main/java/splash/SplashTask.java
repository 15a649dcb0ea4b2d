/*
 * Runnable whose mode is set by its constructor. Kind 0 calls a callable for a Task and chains a
 * continuation, sending any thrown exception to a TaskCompletionSource. Kind 1 polls a splash
 * activity: it reposts itself every 100 ms until waitTimeMillis passes, then launches the target
 * or records pendingLaunch when paused. Once an interstitial is ready, it shows it at 2000 ms from
 * start or later.
 */
package splash;

import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.internal.ads.CompletionContinuation;
import com.google.android.gms.internal.ads.TaskCallable;
import com.google.android.gms.internal.ads.JobRunnable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import nu.ixvolin.mylibrary.activity.OldSplashScreenIronSourceActivity;

public final class SplashTask implements Runnable {
    // 0: run the callable's task; 1: splash screen wait loop
    public final int kind;
    /**
     * The Callable for kind 0, or the placement String for kind 1.
     */
    public final Object payload;
    /**
     * The TaskCompletionSource for kind 0, or the activity for kind 1.
     */
    public final Object target;

    public SplashTask(TaskCallable callable, TaskCompletionSource source) {
        this.kind = 0;
        this.payload = callable;
        this.target = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A result that is not a Task throws ClassCastException, which is caught here and
                // sent to the source as well.
                try {
                    ((Task) ((Callable) this.payload).call()).continueWith(new CompletionContinuation(this, 23));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.target).setException(e);
                }
                return;
            default:
                if (((OldSplashScreenIronSourceActivity) this.target).interstitialReady) {
                    // uptimeMillis stops during deep sleep, so elapsed counts awake time only.
                    long currentTime = SystemClock.uptimeMillis();
                    OldSplashScreenIronSourceActivity activity = (OldSplashScreenIronSourceActivity) this.target;
                    long elapsed = currentTime - activity.startTimeMillis;
                    // Example: at elapsed 1200 ms, the JobRunnable is posted 800 ms later, the
                    // time left to reach 2000 ms.
                    if (elapsed < 2000L) {
                        activity.handler.postDelayed(new JobRunnable(this, 9), 2000L - elapsed);
                        return;
                    } else {
                        OldSplashScreenIronSourceActivity.showInterstitial(activity, (String) this.payload);
                        return;
                    }
                } else {
                    long currentTime = SystemClock.uptimeMillis();
                    OldSplashScreenIronSourceActivity activity = (OldSplashScreenIronSourceActivity) this.target;
                    long elapsed = currentTime - activity.startTimeMillis;
                    // The progress bar appears once, after 3000 ms; progressShown stops later ticks from
                    // repeating it.
                    if (elapsed > 3000L && !activity.progressShown) {
                        View progressBar = activity.progressBar;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        activity.progressShown = true;
                    }
                    // With a 5000 ms wait, the check reposts about 50 times before the launch
                    // branch runs.
                    if (elapsed < activity.waitTimeMillis) {
                        activity.handler.postDelayed(this, 100L);
                    } else {
                        // isPaused is static and shared by every activity instance.
                        if (!OldSplashScreenIronSourceActivity.isPaused) {
                            activity.launchTarget();
                        } else {
                            activity.pendingLaunch = true;
                        }
                    }
                    return;
                }
        }
    }

    public SplashTask(OldSplashScreenIronSourceActivity activity, String placement) {
        this.kind = 1;
        this.target = activity;
        this.payload = placement;
    }
}
