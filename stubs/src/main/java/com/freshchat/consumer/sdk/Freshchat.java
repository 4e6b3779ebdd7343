// Stand-in for the Freshchat SDK (not served by any registry): keeps in memory the config, user, push token and
// messages it is given, for the app and its tests to read. The chat server and the vendor's
// conversation screens are not rebuilt: showConversations only records the request.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class Freshchat {
    private static Freshchat instance;

    /** Every message sent with sendMessage, oldest first; cleared by resetUser. */
    public static final List<FreshchatMessage> sentMessages = new ArrayList<>();
    /** The options of every showConversations call, oldest first. */
    public static final List<ConversationOptions> shownConversations = new ArrayList<>();

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    /** The current user; change it and pass it to setUser. */
    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    /** Forgets the user and the messages sent for them. */
    public static void resetUser(Context context) {
        getInstance(context).user = new FreshchatUser();
        sentMessages.clear();
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        sentMessages.add(message);
    }

    public static void showConversations(Context context, ConversationOptions options) {
        shownConversations.add(options);
    }

    /** True for push messages the chat server sends, which carry source "freshchat_user". */
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return "freshchat_user".equals(remoteMessage.getData().get("source"));
    }

    /** The chat server's push message: the vendor's notification is not rebuilt. */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
    }
}
