/*
 * Mutable holder for a notification's title, text, intent, priority, icon and flags. build makes a
 * platform Notification.Builder, copies those parts into it and ORs the stored flags into the
 * result. Repeated build calls give separate Notification objects from the same parts.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Collects a notification's parts and builds a new Notification from them on each build().
 */
public final class NotificationBuilder {
    // Longer texts are cut to this many characters.
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    // Holds the icon and flags that each built notification takes over.
    public final Notification notification = new Notification();
    /**
     * Passed through setPriority; on API 26 and later the channel's importance decides instead.
     */
    public int priority = Notification.PRIORITY_DEFAULT;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        // Example: a 6000-character text comes back as its first 5120 characters; null and shorter
        // texts come back unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setFlag(int flag) {
        // Flags only accumulate; nothing here clears one once it is set.
        notification.flags |= flag;
    }

    public final Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is used only from API 26 on, where this constructor is available.
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
