package app.profile2;

import java.util.Objects;

/**
 * Gap class written from its callers (CommodityObserver): the CommodityLoadState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class ErrorState implements CommodityLoadState {
    /**
     * This may be null when the throwable carried no message. It is not altered.
     */
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    /**
     * Only message decides equality. Two nulls also count as equal states.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorState && Objects.equals(message, ((ErrorState) other).message));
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
