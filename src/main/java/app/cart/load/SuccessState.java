/*
 * Load state holding the items loaded so far and whether another page may follow, compared by
 * value.
 */
package app.cart.load;

import java.util.List;

import format.StringResUtils;

public final class SuccessState implements LoadState {

    /**
     * Raw list compared with equals, so states built from equal lists with the same hasMore are
     * equal.
     */
    public final List items;
    public final boolean hasMore;

    public SuccessState(final List items, final boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof SuccessState) {
                final SuccessState that = (SuccessState) other;
                if (items.equals(that.items) && hasMore == that.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines both fields with a factor of 31: an empty list (hash 1) with hasMore false gives
     * 1237 + 31 = 1268.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(hasMore) + items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringResUtils.concat("Success(items=", items, ", hasMore=", hasMore, ")");
    }
}
