/*
 * Failure outcome of a topics load, carrying the message to show; TopicsObserver publishes it when
 * the first page is empty or fails.
 */
package app.home;

import v6.Strings;

public final class ErrorResult implements Result {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorResult) {
                ErrorResult that = (ErrorResult) o;
                // The message must be non-null, since equals and hashCode call methods on it
                // directly.
                if (this.message.equals(that.message)) return true;
                else return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(message=", this.message, ")");
    }
}
