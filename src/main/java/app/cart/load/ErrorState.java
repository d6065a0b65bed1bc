/*
 * Load state carrying a failure message, with value equality so two errors with the same text
 * compare equal.
 */
package app.cart.load;

import strings.Strings;

public final class ErrorState implements LoadState {

    public final String message;

    public ErrorState(final String message) {
        this.message = message;
    }

    /**
     * Equal for the same instance or for another ErrorState with an equal message; message must be
     * non-null, because both equals and hashCode call methods on it.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                final ErrorState that = (ErrorState) other;
                if (message.equals(that.message)) {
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
