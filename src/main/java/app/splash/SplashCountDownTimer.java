/*
 * Drives the splash countdown for three activity types chosen by mode: 0 for
 * NewSplashScreenActivity, 1 for NewSplashScreenLayoutAdmobActivity, and any other value for
 * SplashScreenOpenAdActivity. In modes 0 and 1, each tick with 4000 ms or less remaining checks
 * whether an interstitial has been stored in the activity. If one has, the tick marks it, attaches
 * a SplashFullScreenCallback, shows it, cancels the activity's timer and saves the current time
 * under last_millis. On finish, the activity's shown flag is set and the target is launched,
 * unless an ad was already shown.
 */
package app.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

import nu.ixvolin.mylibrary.activity.NewSplashScreenActivity;
import nu.ixvolin.mylibrary.activity.NewSplashScreenLayoutAdmobActivity;
import nu.ixvolin.mylibrary.activity.SplashScreenOpenAdActivity;

public final class SplashCountDownTimer extends CountDownTimer {
       public final int mode;
       public final Activity activity;



   public SplashCountDownTimer(Activity activity, long millisInFuture,int mode) {
      // Ticks come every 500 ms. For example, with 10000 ms the ticks at about 10000 down to 4500
      // ms only log, and from about 4000 ms onward each tick tries to show a stored ad.
      super(millisInFuture, 500);
       this.mode = mode;
          this.activity = activity;
   }

   @Override
   public final void onFinish() {
          switch (this.mode) {
             default:
                  ((SplashScreenOpenAdActivity) activity).launchTarget();

                  break;
             case 0:
                  NewSplashScreenActivity newSplashScreenActivity = (NewSplashScreenActivity) activity;
                  // Setting interstitialShown first makes later load failures in
                  // SplashAdLoadCallback skip their cleanup and job.
                  newSplashScreenActivity.interstitialShown = true;
                  // interstitialReady is set only when a tick showed an ad. In that case,
                  // launching is left to SplashFullScreenCallback on dismissal or show failure.
                  if (!newSplashScreenActivity.interstitialReady) {
                      NewSplashScreenActivity.launchTarget(newSplashScreenActivity);
                  }
                  break;

             case 1:

                  NewSplashScreenLayoutAdmobActivity newSplashScreenLayoutAdmobActivity = (NewSplashScreenLayoutAdmobActivity) activity;
                  newSplashScreenLayoutAdmobActivity.adShown = true;
                  // splashDone has the same role as interstitialReady in mode 0: when it is set,
                  // an ad is up and its callback will launch.
                  if (!newSplashScreenLayoutAdmobActivity.splashDone) {
                      NewSplashScreenLayoutAdmobActivity.launchTarget(newSplashScreenLayoutAdmobActivity);
                  }
                  break;
         }

      }

      @Override
      public final void onTick(long millisUntilFinished) {
          switch (this.mode) {
             default:
                  SplashScreenOpenAdActivity splashScreenOpenAdActivity = (SplashScreenOpenAdActivity) activity;
                  splashScreenOpenAdActivity.getApplication();
                  splashScreenOpenAdActivity.launchTarget();
                  break;
             case 0:
                  Log.d("golf", "a = " + millisUntilFinished);
                  if (millisUntilFinished <= 4000) {
                      NewSplashScreenActivity newSplashScreenActivity = (NewSplashScreenActivity) activity;
                      InterstitialAd interstitialAd = newSplashScreenActivity.interstitialAd;
                      if (interstitialAd != null) {
                          newSplashScreenActivity.interstitialReady = true;
                          // The callback is attached before show() so that dismissal and show
                          // failure reach the launching code.
                          interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(newSplashScreenActivity,0));
                          newSplashScreenActivity.interstitialAd.show(newSplashScreenActivity);
                          // When the activity's timer field holds this timer, cancelling it stops
                          // further ticks and the onFinish launch. The ad is then shown once, and
                          // the launch waits for the callback.
                          newSplashScreenActivity.timer.cancel();
                          Calendar instance = Calendar.getInstance();
                          // The current epoch milliseconds from Calendar are stored in the default
                          // shared preferences under last_millis when an ad is shown.
                          PreferenceManager.getDefaultSharedPreferences(newSplashScreenActivity).edit().putLong("last_millis", instance.getTimeInMillis()).apply();
                      }
                  }
                  break;

             case 1:
                  Log.d("golf", "a = " + millisUntilFinished);
                  if (millisUntilFinished <= 4000) {
                      NewSplashScreenLayoutAdmobActivity newSplashScreenLayoutAdmobActivity = (NewSplashScreenLayoutAdmobActivity) activity;
                      // The progress bar is shown once per countdown, with progressShown guarding
                      // the repeat ticks.
                      if(!newSplashScreenLayoutAdmobActivity.progressShown) {
                          View view = newSplashScreenLayoutAdmobActivity.progressBar;
                          if(view != null) {
                              view.setVisibility(View.VISIBLE);
                          }

                          newSplashScreenLayoutAdmobActivity.progressShown = true;
                      }
                      InterstitialAd interstitialAd2 = newSplashScreenLayoutAdmobActivity.interstitialAd;
                      if (interstitialAd2 != null) {
                          // splashDone is set before show(), so a later onFinish marks adShown but
                          // does not launch while the ad is up.
                          newSplashScreenLayoutAdmobActivity.splashDone = true;
                          interstitialAd2.setFullScreenContentCallback(new SplashFullScreenCallback(newSplashScreenLayoutAdmobActivity,1));
                          newSplashScreenLayoutAdmobActivity.interstitialAd.show(newSplashScreenLayoutAdmobActivity);
                          newSplashScreenLayoutAdmobActivity.timer.cancel();
                          Calendar instance2 = Calendar.getInstance();
                          PreferenceManager.getDefaultSharedPreferences(newSplashScreenLayoutAdmobActivity).edit().putLong("last_millis", instance2.getTimeInMillis()).apply();
                      }
                  }
                  break;
         }

      }
  }
