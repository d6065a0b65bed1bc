/*
 * Immutable error result carrying one display message. Equality, hash code and string form all
 * come from that message alone, so two errors with the same text compare equal.
 */
package app.forumlist;

import v6.Strings;

public final class ErrorState implements ForumResult {
    public final String message;

    public ErrorState(String message) {
        // Store error message.
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorState)) return false;

        ErrorState that = (ErrorState) object;

        return message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return Strings.wrap("Error(message=", message, ")");
    }
}
