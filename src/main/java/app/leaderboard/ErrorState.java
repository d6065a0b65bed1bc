package app.leaderboard;

import java.util.Objects;

/**
 * Gap class: the leaderboard's state when loading fails (LeaderboardObserver). The message may be null (it is the failure's own message).
 */
public final class ErrorState implements LeaderboardState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when the messages match, two nulls included.
        return this == o || (o instanceof ErrorState && Objects.equals(this.message, ((ErrorState) o).message));
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null message, consistent with equals.
        return Objects.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
