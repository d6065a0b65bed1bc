/*
 * Wish state recording that a submission succeeded, holding the wish id; two instances are equal
 * exactly when their ids match, and toString labels it SubmitSuccess rather than using the class
 * name.
 */
package app.welvevan;

public final class WishSubmittedState implements WishState {
    public final long wishId;

    public WishSubmittedState(long wishId) {
        this.wishId = wishId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WishSubmittedState)) return false;
        WishSubmittedState o = (WishSubmittedState) other;
        return this.wishId == o.wishId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.wishId);
    }

    @Override
    public final String toString() {
        return "SubmitSuccess(wishId=" + this.wishId + ")";
    }
}
