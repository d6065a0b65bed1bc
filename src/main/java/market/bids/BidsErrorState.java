package market.bids;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when bids load failed (message may be null); message is the text to show.
 */
public final class BidsErrorState implements BidsState {
    public final String message;

    public BidsErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two null messages compare equal, so two failures without text count as the same state.
        return this == obj || (obj instanceof BidsErrorState && Objects.equals(message, ((BidsErrorState) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "BidsErrorState(message=" + message + ")";
    }
}
