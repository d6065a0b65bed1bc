/*
 * Immutable registration state that carries one error message; two instances are equal exactly
 * when their messages are equal, and the hash is the message's hash.
 */
package signup.form;

import v6.Strings;

public final class ErrorState implements RegisterState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // message is dereferenced without a null check, so equals and hashCode need a non-null
        // message.
        if (!message.equals(errorState.message)) {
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
        return Strings.wrap("Error(message=", message, ")");
    }
}
