package market.listings;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when listings load failed; message is the text to show.
 */
public final class ListingsErrorState implements ListingsState {
    public final String message;

    public ListingsErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ListingsErrorState && Objects.equals(message, ((ListingsErrorState) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ListingsErrorState(message=" + message + ")";
    }
}
