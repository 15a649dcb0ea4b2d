/*
 * Reads SystemClock.uptimeMillis, which does not advance while the device is in deep sleep.
 */
package util;

import android.os.SystemClock;

/**
 * The time base of the overlay's touch and long-click timing: milliseconds since boot, the clock
 * that touch events use.
 */
public abstract class Clock {
    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
