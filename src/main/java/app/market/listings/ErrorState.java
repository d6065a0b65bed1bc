package app.market.listings;

import java.util.Objects;

/**
 * Gap class written from its callers (ListingsObserver and the listings screen): the ListingsUiState flow's failed state; errorMessage is the
 * throwable's message and may be null.
 */
public final class ErrorState implements ListingsUiState {
    /**
     * This may be null when the throwable carried no message. It is kept exactly as passed.
     */
    public final String errorMessage;

    public ErrorState(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Equality compares errorMessage alone. Two errors with the same text, or both null, count as
     * the same state.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorState && Objects.equals(errorMessage, ((ErrorState) other).errorMessage));
    }

    /**
     * A null errorMessage yields 0, matching equals for null-message states.
     */
    @Override
    public final int hashCode() {
        return errorMessage == null ? 0 : errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorMessage=" + errorMessage + ")";
    }
}
