/*
 * Carries an error message as an OfflineTopicState variant, compared and hashed by message only;
 * its toString text matches ErrorState's, so the two print alike for the same message.
 */
package app.offline;

public final class LoadErrorState implements OfflineTopicState {

    public final String message;

    public LoadErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoadErrorState other)) return false;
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
