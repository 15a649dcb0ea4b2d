/*
 * Lets the user drag the floating view of a ChatHeadService and open the app with a quick second
 * tap. It reads and writes the service's layoutParams, dragged, touchDownTime and lastTapTime
 * fields, the first two of which ServiceLongClickListener also checks. A down event records the
 * drag origin. Each move places the window at origin plus finger offset through the window
 * manager. An up event either saves the position to default shared preferences or starts
 * WelcomeActivity when the app's process is not in the foreground.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import nu.lorronia.speed.ChatHeadService;
import nu.lorronia.speed.WelcomeActivity;

import util.Clock;

public final class ChatHeadTouchListener implements View.OnTouchListener {
    public final ChatHeadService service;
    /**
     * Window position and raw finger position at the last down event; every move is measured from
     * these.
     */
    public int startX;
    public int startY;
    public float touchStartX;
    public float touchStartY;

    public ChatHeadTouchListener(ChatHeadService chatHeadService) {
        this.service = chatHeadService;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActivityManager.RunningAppProcessInfo next;
        boolean inForeground = false;
        // Down stores the window and finger positions as the drag origin.
        // Returning false leaves the event to the view, so a long click can still trigger.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX = this.service.layoutParams.x;
            this.startY = this.service.layoutParams.y;
            this.touchStartX = motionEvent.getRawX();
            this.touchStartY = motionEvent.getRawY();
            this.service.dragged = false;
            // ServiceLongClickListener compares this time against its 300 ms threshold.
            this.service.touchDownTime = Clock.now();
            return false;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Example: with lastTapTime 1000, an undragged tap ending at 1300 goes on to open the
            // app. One ending at 1600 only saves x and y and becomes the new lastTapTime. A drag
            // always saves.
            long now = Clock.now();
            // A second quick tap opens the app; otherwise the position is saved
            if (this.service.dragged || now - this.service.lastTapTime >= 500L) {
                this.service.lastTapTime = now;
                PreferenceManager.getDefaultSharedPreferences(this.service).edit().putInt("x", this.service.layoutParams.x).putInt("y", this.service.layoutParams.y).apply();
                // This stays true until the next down event clears it.
                this.service.dragged = true;
                return true;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) this.service.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            // getRunningAppProcesses may return null; the tap is then consumed without opening
            // anything.
            if (runningAppProcesses == null) {
                return true;
            }
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                next = it.next();
                if (next.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && next.processName.equals("nu.lorronia.speed")) {
                    inForeground = true;
                    break;
                }
            }
            if (!inForeground) {
                Intent intent = new Intent(this.service, WelcomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.service.startActivity(intent);
            }
            return false;
        } else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            // Other actions, such as a cancel, change no state and are not consumed.
            return false;
        } else {
            // The position is the origin plus the total offset, not an incremental step. For
            // example, startX 100 and a 30 px move to the right give x 130 on every event at that
            // finger position.
            this.service.layoutParams.x = this.startX + ((int) (motionEvent.getRawX() - this.touchStartX));
            this.service.layoutParams.y = this.startY + ((int) (motionEvent.getRawY() - this.touchStartY));
            this.service.windowManager.updateViewLayout(this.service.cardView, this.service.layoutParams);
            // dragged is recomputed from the total offset on each move. It is true beyond 10 px on
            // either axis, and moving back within 10 px of the origin clears it again.
            if (Math.abs(motionEvent.getRawX() - this.touchStartX) > 10.0f || Math.abs(motionEvent.getRawY() - this.touchStartY) > 10.0f) {
                this.service.dragged = true;
            } else {
                this.service.dragged = false;
            }
            return true;
        }
    }
}
