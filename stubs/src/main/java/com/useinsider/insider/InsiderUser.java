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

    public synchronized InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public synchronized InsiderUser setCustomAttributeWithInt(String key, int value) {
        attributes.put(key, value);
        return this;
    }

    public synchronized InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    /** Forgets the attributes, as when the user signs out. */
    public synchronized void logout() {
        attributes.clear();
    }

    /** The attributes set so far: name, email, phone_number and the custom ones by their keys. */
    public synchronized Map<String, Object> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }
}
