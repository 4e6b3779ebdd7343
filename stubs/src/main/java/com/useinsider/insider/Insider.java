// Stand-in for the Insider analytics SDK (not served by any registry): keeps in memory the events, cart clears and
// push messages it is sent. The analytics server is not rebuilt.
package com.useinsider.insider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Insider {
    public static final Insider Instance = new Insider();

    private final List<InsiderEvent> events = new ArrayList<>();
    private final List<Map<String, String>> pushMessages = new ArrayList<>();
    private final InsiderUser currentUser = new InsiderUser();
    private int cartClearedCount;

    private Insider() {
    }

    /** Starts an event; it is kept once build() is called on it. */
    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(this, name);
    }

    synchronized void record(InsiderEvent event) {
        events.add(event);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void cartCleared() {
        cartClearedCount++;
    }

    /** Keeps the data of a push message that came through Firebase. */
    public synchronized void handleFCMNotification(Context context, com.google.firebase.messaging.RemoteMessage message) {
        pushMessages.add(message.getData());
    }

    /** Keeps the data of a push message that came through HMS push. */
    public synchronized void handleHMSNotification(Context context, com.huawei.hms.push.RemoteMessage message) {
        pushMessages.add(message.getDataOfMap());
    }
}
