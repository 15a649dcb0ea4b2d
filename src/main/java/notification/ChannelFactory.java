/*
 * Returns a new channel of low importance, which shows without sound; registering it with
 * NotificationManager is up to the caller.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the overlay's notification channel (API 26).
 */
public abstract class ChannelFactory {
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
