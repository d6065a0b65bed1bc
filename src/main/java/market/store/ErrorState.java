package market.store;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when store settings load or save failed (message may be null); message is the text to show.
 */
public final class ErrorState implements ProfileStateBase {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two null messages compare equal, so two failures without text count as the same state.
        return this == obj || (obj instanceof ErrorState && Objects.equals(message, ((ErrorState) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ErrorState(message=" + message + ")";
    }
}
