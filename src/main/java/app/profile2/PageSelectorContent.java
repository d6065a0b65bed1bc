package app.profile2;

import java.util.Objects;

/**
 * Gap class written from its callers (MemberViewModel (an invalid id or a failed load)): the ProfileState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class PageSelectorContent implements ProfileState {
    public final String message;

    public PageSelectorContent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PageSelectorContent && Objects.equals(message, ((PageSelectorContent) other).message));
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
