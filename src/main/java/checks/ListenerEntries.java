package checks;

import callbacks.CallbackContext;

public final class ListenerEntries {
    private ListenerEntries() {
    }

    /** A listener entry is absent or a CallbackContext; anything else fails the cast. */
    public static CallbackContext checkEntry(Object entry) {
        return (CallbackContext) entry;
    }
}
