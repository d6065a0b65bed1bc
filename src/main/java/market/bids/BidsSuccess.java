/*
 * Immutable success state for the bids screen: the bids loaded so far and whether another page may
 * follow. Equality, hash code and text all use both fields, so two states with the same content
 * compare as equal.
 */
package market.bids;

import java.util.List;

public final class BidsSuccess implements BidsState {

    public final List items;
    public final boolean hasMore;

    public BidsSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidsSuccess)) return false;
        BidsSuccess that = (BidsSuccess) other;
        return items.equals(that.items) && hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + Boolean.hashCode(hasMore);
        return result;
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
