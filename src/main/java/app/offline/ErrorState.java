/*
 * Carries an error message as a TopicsState variant; two instances are equal exactly when their
 * messages are equal, and hashCode and toString are both derived from that message alone.
 */
package app.offline;

public final class ErrorState implements TopicsState {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState other)) return false;
        return message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
