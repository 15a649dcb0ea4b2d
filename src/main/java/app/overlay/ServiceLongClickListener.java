/*
 * Opens WelcomeActivity on a long press of the service's view, unless the app's process already
 * runs in the foreground. It acts only when the press was not a drag and more than 300 ms have
 * passed since touchDownTime; ChatHeadTouchListener sets both fields. Every path returns true, so
 * each long click is consumed.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import nu.lorronia.speed.ChatHeadService;
import nu.lorronia.speed.WelcomeActivity;

import util.Clock;

public final class ServiceLongClickListener implements View.OnLongClickListener {
    public final ChatHeadService service;

    public ServiceLongClickListener(ChatHeadService chatHeadService) {
        this.service = chatHeadService;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatHeadService chatHeadService = this.service;
        // Example: a down at t=1000 with no movement passes this check from t=1301 on. A move of
        // more than 10 px sets dragged and blocks it.
        if (!chatHeadService.dragged && Clock.now() - chatHeadService.touchDownTime > 300L) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) chatHeadService.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            // getRunningAppProcesses may return null; the press is then consumed and nothing
            // opens.
            if (runningAppProcesses == null) {
                return true;
            }
            // Open the app only when it is not already in the foreground
            boolean inForeground = false;
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo next = it.next();
                if (next.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && next.processName.equals("nu.lorronia.speed")) {
                    inForeground = true;
                    break;
                }
            }
            if (!inForeground) {
                Intent intent = new Intent(chatHeadService, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context.
                chatHeadService.startActivity(intent);
            }
            return true;
        }
        return true;
    }
}
