package app.profile2;

import java.util.Objects;

/**
 * Gap class written from its callers (MemberViewModel, ForumComposables (an invalid id or a failed load)): the ProfileState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class ProfileError implements ProfileState {
    /**
     * This may be null when the throwable carried no message, for example with an invalid id.
     */
    public final String message;

    public ProfileError(String message) {
        this.message = message;
    }

    /**
     * Equality depends only on message. Matching texts or two nulls compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ProfileError && Objects.equals(message, ((ProfileError) other).message));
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
