/*
 * Immutable wish-list state holding the items loaded so far and whether another page may follow.
 * equals compares the list by content and also the flag. hashCode combines them as the items hash
 * times 31 plus the flag's hash, so equal states hash alike.
 */
package app.wishlist2;

import java.util.List;

public final class SuccessState implements WishListState {
    public final List items;
    public final boolean hasMore;

    public SuccessState(final List items, final boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof SuccessState) {
            final SuccessState successState = (SuccessState) other;
            return this.items.equals(successState.items) && this.hasMore == successState.hasMore;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "Success(items=" + this.items + ", hasMore=" + this.hasMore + ")";
    }
}
