// Stand-in for the Freshchat SDK (not served by any registry): how chat notifications look.
package com.freshchat.consumer.sdk;

/**
 * Only holds the values it is given; nothing here builds or shows a notification with them.
 */
public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private int smallIcon;
    private int largeIcon;
    private int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        notificationSoundEnabled = enabled;
        return this;
    }

    public boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public int getImportance() {
        return importance;
    }
}
