// Stand-in for the Insider analytics SDK (not served by any registry): the current user's attributes.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderUser {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    InsiderUser() {
    }

    public synchronized InsiderUser setName(String name) {
        attributes.put("name", name);
        return this;
    }

    public synchronized InsiderUser setEmail(String email) {
        attributes.put("email", email);
        return this;
    }

    public synchronized InsiderUser setPhoneNumber(String phoneNumber) {
        attributes.put("phone_number", phoneNumber);
        return this;
    }

    /** Forgets the attributes, as when the user signs out. */
    public synchronized void logout() {
        attributes.clear();
    }
}
