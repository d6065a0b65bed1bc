/*
 * Immutable error value of FeedState holding the text to show; equality and hash use only the
 * message, so two errors with the same text are equal.
 */
package app.home;

import androidx.annotation.NonNull;

public final class ErrorResult4 implements FeedState {

    @NonNull
    public final String message;

    public ErrorResult4(@NonNull String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult4)) {
            return false;
        }
        // The instanceof test above has already rejected null and other types, so this cast cannot
        // throw.
        return message.equals(((ErrorResult4) other).message);
    }
}
