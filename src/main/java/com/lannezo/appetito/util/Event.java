package com.lannezo.appetito.util;

/**
 * Wraps a value that LiveData delivers once: getContentIfNotHandled returns it the first time and
 * null after that, so a screen that observes again (e.g. after rotation) does not act on it twice.
 * Java, so that Kotlin callers can use both getContentIfNotHandled() and contentIfNotHandled.
 */
public class Event<T> {
    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * The content on the first call; null on every later one.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
