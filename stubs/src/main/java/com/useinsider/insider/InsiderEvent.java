// Stand-in for the Insider analytics SDK (not served by any registry): an event with its parameters, kept by
// Insider once built.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final Insider insider;
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(Insider insider, String name) {
        this.insider = insider;
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    /** Hands the event to Insider. */
    public void build() {
        insider.record(this);
    }
}
