/*
 * Settings state carrying one failure message; equality, hash and text all derive from that
 * message alone, so two instances with equal messages are interchangeable.
 */
package app.notification.settings;

import text.Strings;

public final class ErrorState implements SettingsState {
    public final String message;

    /**
     * equals and hashCode call methods on message directly, so it is expected to be non-null.
     */
    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                ErrorState state = (ErrorState) other;
                if (message.equals(state.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Error(message=", message, ")");
    }
}
