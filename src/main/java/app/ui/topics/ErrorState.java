package app.ui.topics;

/**
 * Gap class (no first-commit file holds it): the state TopicsViewModel's flow takes when a load fails,
 * with the message to show (the throwable's message, or a string resource when it has none).
 */
public final class ErrorState implements TopicsState {
    public final String message;

    /**
     * There is no equals override, so two errors with the same message count as different states.
     */
    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
