/*
 * Turns off sound, vibration and the launcher badge on a notification channel; prepareChannel does
 * nothing.
 */
package util;

import android.app.NotificationChannel;

/**
 * Makes the overlay's notification channel a quiet one (API 26).
 */
public abstract class ChannelCompat {
    /**
     * Called before the channel is built; the channel needs nothing set up beforehand.
     */
    public static void prepareChannel() {
    }

    public static void configureChannel(NotificationChannel channel) {
        // Passing null for both the sound and its audio attributes leaves the channel silent.
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }
}
