package market.listings;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when listings load failed; message is the text to show.
 */
public final class ListingsError implements ListingsState {
    public final String message;

    public ListingsError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two null messages compare equal, so two failures without text count as the same state.
        return this == obj || (obj instanceof ListingsError && Objects.equals(message, ((ListingsError) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ListingsError(message=" + message + ")";
    }
}
