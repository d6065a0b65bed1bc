/*
 * Login state for a failure, carrying an optional message. Equality, hashing and toString all
 * depend only on that message, so two errors with the same text compare equal.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements LoginState {
    public final String message;

    // Constructor
    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState that = (ErrorState) other;
            return Intrinsics.areEqual(this.message, that.message);
        }
    }
}
