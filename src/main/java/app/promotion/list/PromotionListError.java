package app.promotion.list;

import java.util.Objects;

/**
 * Gap class written from its callers (PromotionListObserver): the PromotionListState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class PromotionListError implements PromotionListState {
    /**
     * This may be null when the throwable had no message. It is kept unchanged.
     */
    public final String message;

    public PromotionListError(String message) {
        this.message = message;
    }

    /**
     * Equality rests on message alone. Equal texts, or both null, give equal errors.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PromotionListError && Objects.equals(message, ((PromotionListError) other).message));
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
