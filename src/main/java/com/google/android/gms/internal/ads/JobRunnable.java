/*
 * Jobs for an overlay service and two splash activities, selected by kind. Kind 7 samples the
 * device's total traffic counters about once a second and shows the speeds and network type on the
 * overlay. Kinds 8 and 9 start an ironSource interstitial load or show it. Every other kind polls
 * the OpenMediation splash every 100 ms until its ad is ready or its deadline passes. The looping
 * kinds re-post themselves on the target's handler, so they stop only when a check returns early.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import app.splash.IronSourceAdListener;

import nu.ixvolin.mylibrary.activity.OldSplashScreenIronSourceActivity;
import nu.ixvolin.mylibrary.activity.OldSplashScreenOpenMeActivity;
import nu.lorronia.speed.ChatHeadService;

import splash.SplashTask;

/**
 * Runs one job chosen by kind: 7 the overlay's update loop, 8 the ironSource reload after a load
 * failure, 9 the delayed ironSource show, 11 the OpenMediation splash wait loop.
 */
public final class JobRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public JobRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                ChatHeadService service = (ChatHeadService) this.target;
                // onCreate posts the loop twice; dropping the other pending post keeps one loop.
                service.handler.removeCallbacks(this);
                // A null cardView ends the loop, because this return skips the re-post at the end.
                if (service.cardView == null) {
                    return;
                }
                // The counters cover the whole device since boot; where they are missing both
                // calls return TrafficStats.UNSUPPORTED, so the differences, and with them the
                // speeds, stay 0 after the first sample.
                long rx = TrafficStats.getTotalRxBytes();
                long tx = TrafficStats.getTotalTxBytes();
                // The first sample only records the totals.
                if (service.lastRxBytes != 0 || service.lastTxBytes != 0) {
                    // The byte change times 8, over 1024, gives kilobits per loop step: 256000
                    // more bytes than last time gives 256000 * 8 / 1024 = 2000.0.
                    service.downloadSpeed = (rx - service.lastRxBytes) * 8 / 1024.0;
                    service.uploadSpeed = (tx - service.lastTxBytes) * 8 / 1024.0;
                }
                service.lastRxBytes = rx;
                service.lastTxBytes = tx;
                service.downloadTextView.setText(service.downloadLabel + service.formatSpeed(service.downloadSpeed));
                service.uploadTextView.setText(service.uploadLabel + service.formatSpeed(service.uploadSpeed));
                service.networkTextView.setText(networkType(service));
                // The next sample starts 1000 ms after this one ends, so each step is slightly
                // longer than one second.
                service.handler.postDelayed(this, 1000);
                return;
            case 8:
                // Only starts a fresh interstitial load and returns; nothing here waits for its
                // result.
                IronSource.loadInterstitial();
                return;
            case 9:
                SplashTask task = (SplashTask) this.target;
                // The SplashTask carries the activity as its target and the String for
                // showInterstitial as its payload.
                OldSplashScreenIronSourceActivity.showInterstitial((OldSplashScreenIronSourceActivity) task.target, (String) task.payload);
                return;
            default:
                OldSplashScreenOpenMeActivity activity = (OldSplashScreenOpenMeActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                // elapsed is measured on the uptime clock, which stops while the device sleeps, so
                // startTimeMillis must come from the same clock.
                long elapsed = SystemClock.uptimeMillis() - activity.startTimeMillis;
                if (activity.adReady) {
                    // Holds the splash for at least 2000 ms before the ad is shown.
                    if (elapsed < 2000L) {
                        // Example: if the ad is ready at elapsed 1200 ms, the job re-posts itself
                        // 800 ms later and then, near 2000 ms, takes the show branch.
                        activity.handler.postDelayed(this, 2000L - elapsed);
                    } else {
                        OldSplashScreenOpenMeActivity.showAd(activity);
                    }
                    // Once adReady is set the deadline below is never reached; the loop ends only
                    // by showing the ad or when the activity finishes.
                    return;
                }
                // progressShown makes the bar appear once, on the first poll after 3000 ms.
                if (elapsed > 3000L && !activity.progressShown) {
                    if (activity.progressBar != null) {
                        activity.progressBar.setVisibility(View.VISIBLE);
                    }
                    activity.progressShown = true;
                }
                // Polls every 100 ms until 7500 ms; at elapsed 7500 or later with no ad, the
                // target is launched, or pendingLaunch is set while the class is paused.
                if (elapsed < 7500L) {
                    activity.handler.postDelayed(this, 100L);
                } else if (!OldSplashScreenOpenMeActivity.isPaused) {
                    activity.launchTarget();
                } else {
                    activity.pendingLaunch = true;
                }
                return;
        }
    }

    /** Wi-Fi, the mobile generation from the data network type, or none. */
    public static String networkType(ChatHeadService service) {
        service.connectivityManager = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        service.networkInfo = service.connectivityManager.getActiveNetworkInfo();
        if (service.networkInfo == null || !service.networkInfo.isConnected()) {
            return "No network";
        }
        if (service.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wi-Fi";
        }
        service.telephonyManager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        int type;
        try {
            // getDataNetworkType can throw SecurityException when the app lacks phone-state
            // permission; that case reports plain Mobile.
            type = service.telephonyManager.getDataNetworkType();
        } catch (SecurityException e) {
            return "Mobile";
        }
        // Cellular types map to a generation label; any type not listed, including unknown, gives
        // Mobile.
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Mobile";
        }
    }
}
