/*
 * Handles full-screen events of an AdMob interstitial shown by SplashCountDownTimer. Mode 0
 * targets NewSplashScreenActivity and any other value targets NewSplashScreenLayoutAdmobActivity,
 * with the activity cast to that type. Dismissing the ad or failing to show it calls that
 * activity's static launchTarget. Click, impression and show events only call the base
 * implementation.
 */
package app.splash;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import nu.ixvolin.mylibrary.activity.NewSplashScreenActivity;
import nu.ixvolin.mylibrary.activity.NewSplashScreenLayoutAdmobActivity;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
      /**
       * The mode must match the activity's type. A mismatch fails with ClassCastException on the
       * first event that launches.
       */
      public final int mode;
      public final Activity activity;


       public SplashFullScreenCallback(Activity activity, int mode) {
          super();
          this.mode = mode;
          this.activity = activity;
      }

      @Override
      public final void onAdClicked() {
         // Both branches do the same thing here, as in onAdImpression and
         // onAdShowedFullScreenContent. Only the two launching events depend on mode.
         switch (this.mode) {
            default:
                 super.onAdClicked();
                 break;
            case 0:

                 super.onAdClicked();
                 break;
        }


      }

      @Override
      public final void onAdDismissedFullScreenContent() {
         // Dismissal is the only launch path after an ad was shown: a timer started again on
         // resume finishes without launching, as the shown ad's flag is set.
         switch (this.mode) {
            default:

                 super.onAdDismissedFullScreenContent();
                 NewSplashScreenLayoutAdmobActivity.launchTarget((NewSplashScreenLayoutAdmobActivity) activity);
                 break;
            case 0:
                 super.onAdDismissedFullScreenContent();
                 NewSplashScreenActivity.launchTarget((NewSplashScreenActivity) activity);
                 break;
        }

      }

      @Override
      public final void onAdFailedToShowFullScreenContent(AdError adError) {
          // The timer was cancelled just before show(), so a failed show must launch here.
          // Otherwise the splash would stay on screen with nothing left to move it on.
          switch (this.mode) {
             default:
                  super.onAdFailedToShowFullScreenContent(adError);
                  NewSplashScreenLayoutAdmobActivity.launchTarget((NewSplashScreenLayoutAdmobActivity) activity);
                  break;
             case 0:
                  super.onAdFailedToShowFullScreenContent(adError);
                  NewSplashScreenActivity.launchTarget((NewSplashScreenActivity) activity);
                  break;
         }

      }

      @Override
      public final void onAdImpression() {
          // Only the base implementation runs, whatever the mode. Impressions change no activity
          // state.
          switch (this.mode) {
             default:
                  super.onAdImpression();
                  break;
             case 0:
                  super.onAdImpression();
                  break;
         }

      }

      @Override
      public final void onAdShowedFullScreenContent() {
          switch (this.mode) {
             default:
                  super.onAdShowedFullScreenContent();
                  break;
             case 0:
                  super.onAdShowedFullScreenContent();
                  break;
         }

      }
  }
