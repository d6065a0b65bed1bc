package market.orders;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when orders load failed; message is the text to show.
 */
public final class OrdersErrorState implements OrdersUiState {
    public final String message;

    public OrdersErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two null messages compare equal, so two failures without text count as the same state.
        return this == obj || (obj instanceof OrdersErrorState && Objects.equals(message, ((OrdersErrorState) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "OrdersErrorState(message=" + message + ")";
    }
}
