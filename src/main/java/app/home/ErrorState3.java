/*
 * Immutable error value of TopicsState2 that TopicsObserver2 builds from either the empty-content
 * text or the failure message; equals and hashCode depend on the message alone.
 */
package app.home;

import androidx.annotation.NonNull;

/**
 * Error state carrying the message to show.
 */
public final class ErrorState3 implements TopicsState2 {

    @NonNull
    public final String message;

    public ErrorState3(@NonNull String message) {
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
        if (!(other instanceof ErrorState3)) {
            return false;
        }
        // A null other was already rejected by the instanceof test, so the cast cannot throw.
        return message.equals(((ErrorState3) other).message);
    }
}
