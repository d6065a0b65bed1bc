package app.market.orders;

import java.util.Objects;

/**
 * Gap class written from its callers (OrderLoadCallback, MarketReviewScreensKt): the OrderState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class OrderFailure implements OrderState {
    /**
     * This may be null when the throwable had no message. It is stored unchanged.
     */
    public final String message;

    public OrderFailure(String message) {
        this.message = message;
    }

    /**
     * Equality depends only on message. Matching texts, or two nulls, give equal failures.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OrderFailure && Objects.equals(message, ((OrderFailure) other).message));
    }

    /**
     * A null message hashes to 0, in step with equals.
     */
    @Override
    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    /**
     * The printed tag is "Error", not the class name.
     */
    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
