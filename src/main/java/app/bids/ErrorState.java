package app.bids;

import java.util.Objects;

/**
 * Gap class: the bids list's state when a page fails to load (BidsObserver). The message may be null (it is the failure's own message).
 */
public final class ErrorState implements ListState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals makes two states with null messages equal. A null message hashes to 0.
        return this == o || (o instanceof ErrorState && Objects.equals(this.message, ((ErrorState) o).message));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
