/*
 * Relays interstitial events from the LevelPlay SDK into the splash activity it was built with, by
 * writing that activity's fields. A close or a failed show launches the target screen at once,
 * unless the static isPaused flag is set; in that case pendingLaunch records the launch instead. A
 * ready event sets interstitialReady, and a load failure schedules a delayed job. Click, open and
 * show-success events are ignored.
 */
package app.splash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.JobRunnable;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import nu.ixvolin.mylibrary.activity.OldSplashScreenIronSourceActivity;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
   public final OldSplashScreenIronSourceActivity activity;



   public IronSourceAdListener(OldSplashScreenIronSourceActivity oldSplashScreenIronSourceActivity) {
      this.activity = oldSplashScreenIronSourceActivity;
   }

   @Override
   public final void onAdClicked(AdInfo adInfo) {
   }

   @Override
   public final void onAdClosed(AdInfo adInfo) {
      Log.d("golf", "onAdClosed");
      // isPaused is static, so this reads the class-wide flag rather than state of this activity
      // instance. This listener only ever sets pendingLaunch to true and never clears it.
      if (!OldSplashScreenIronSourceActivity.isPaused) {
         this.activity.launchTarget();
      } else {
         this.activity.pendingLaunch = true;
      }
   }

   @Override
   public final void onAdLoadFailed(IronSourceError ironSourceError) {
      Log.d("golf", "iron onAdLoadFailed = " + ironSourceError.getErrorMessage());
      // The reloadPosted flag makes the delayed follow-up run at most once, even if several load
      // failures arrive. It is posted after 2000 ms.
      if(!activity.reloadPosted) {
         // The job gets this listener and the selector 8. new Handler() binds to the calling
         // thread's Looper, so this callback must arrive on a thread that has one.
         new Handler().postDelayed(new JobRunnable(this,8), 1000 * 2);
         activity.reloadPosted=true;
      }

   }

   @Override
   public final void onAdOpened(AdInfo adInfo) {
   }

   @Override
   public final void onAdReady(AdInfo adInfo) {
      Log.d("myironSourceSDK", "onAdReady = " + adInfo.getAdNetwork());
      // Only the flag is set here; showing the ad is left to code that reads interstitialReady.
      activity.interstitialReady = true;
   }

   @Override
   public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
      Log.d("golf", "onAdShowFailed");
      // This uses the same deferral as onAdClosed, so a failed show moves on just as a closed ad
      // would.
      if (!OldSplashScreenIronSourceActivity.isPaused) {
         this.activity.launchTarget();
      } else {
         this.activity.pendingLaunch = true;
      }
   }

   @Override
   public final void onAdShowSucceeded(AdInfo adInfo) {
   }
}
