/*
 * Receives AdMob interstitial load results for one of two splash activities, picked by mode. Mode
 * 0 means NewSplashScreenActivity and any other value means NewSplashScreenLayoutAdmobActivity,
 * and the activity is cast to that type. A loaded ad is stored in the activity's interstitialAd
 * field, where SplashCountDownTimer picks it up. On a failure, if the countdown has not yet
 * finished, the field is cleared and a delayed job carrying the ad unit id is posted.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import common.DispatchRunnable;

import nu.ixvolin.mylibrary.activity.NewSplashScreenActivity;
import nu.ixvolin.mylibrary.activity.NewSplashScreenLayoutAdmobActivity;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
      /**
       * Picks the activity type. If mode and the passed activity do not match, the cast fails with
       * ClassCastException at the first callback.
       */
      public final int mode;
      public final Activity activity;
      public final String adId;


      public SplashAdLoadCallback(Activity activity,String adId,int mode) {
         this.mode = mode;
            this.activity = activity;
            this.adId = adId;
      }

      @Override
      public final void onAdFailedToLoad(LoadAdError loadAdError) {
          switch (this.mode) {
             default:
                  super.onAdFailedToLoad(loadAdError);
                  NewSplashScreenLayoutAdmobActivity newSplashScreenLayoutAdmobActivity = (NewSplashScreenLayoutAdmobActivity) activity;
                  if (!newSplashScreenLayoutAdmobActivity.adShown) {
                      Log.d("golf", "onAdFailedToLoad");
                      newSplashScreenLayoutAdmobActivity.interstitialAd = null;
                      // The job holds this callback, selector 13 and adId, and runs after 1000 ms.
                      // Mode 0 uses selector 12 and 500 ms instead. adShown is set by
                      // SplashCountDownTimer.onFinish, so after the countdown ends a failure
                      // neither clears the field nor queues a job.
                      new Handler().postDelayed(new DispatchRunnable(this,13, this.adId), 1000);
                  }
                  break;
             case 0:
                  super.onAdFailedToLoad(loadAdError);
                  NewSplashScreenActivity newSplashScreenActivity = (NewSplashScreenActivity) activity;
                  if (!newSplashScreenActivity.interstitialShown) {
                      Log.d("golf", "onAdFailedToLoad");
                      newSplashScreenActivity.interstitialAd = null;
                      // interstitialShown is set when the countdown finishes. After that, a
                      // failure leaves interstitialAd as it is and schedules nothing.
                      new Handler().postDelayed(new DispatchRunnable(this,12,this.adId), 500);
                  }
                  break;

         }
        }

      @Override
      public final void onAdLoaded(InterstitialAd interstitialAd) {
       // The ad is only stored here, not shown. A later timer tick with 4000 ms or less left shows
       // it.
       switch (this.mode) {
          default:
               super.onAdLoaded(interstitialAd);
               ((NewSplashScreenLayoutAdmobActivity) activity).interstitialAd = interstitialAd;

               break;
          case 0:
               super.onAdLoaded(interstitialAd);
               ((NewSplashScreenActivity) activity).interstitialAd = interstitialAd;
               break;
      }}
  }
