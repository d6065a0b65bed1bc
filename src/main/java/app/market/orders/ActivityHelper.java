package app.market.orders;

import java.util.Objects;

/**
 * Gap class written from its callers (OrderLoadCallback, MarketReviewScreensKt): the OrderState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class ActivityHelper implements OrderState {
    public final String message;

    public ActivityHelper(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ActivityHelper && Objects.equals(message, ((ActivityHelper) other).message));
    }

    @Override
    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
