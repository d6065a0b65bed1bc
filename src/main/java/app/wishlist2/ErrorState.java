/*
 * Immutable wish-list state carrying an error message. Equality and the hash code depend on the
 * message text alone, and the message must not be null because equals and hashCode call its
 * methods directly.
 */
package app.wishlist2;

public final class ErrorState implements WishListState {
    public final String message;

    public ErrorState(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof ErrorState) {
            final ErrorState errorState = (ErrorState) other;
            return this.message.equals(errorState.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
