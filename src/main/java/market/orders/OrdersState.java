/*
 * Holds the accumulated items of the orders list and whether more pages can follow; equals
 * compares both fields, and toString prints them as Success(items=..., hasMore=...).
 */
package market.orders;

import java.util.List;

import text.StringResUtils;

public final class OrdersState implements OrdersUiState {

    public final List items;

    public final boolean hasMore;

    public OrdersState(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrdersState)) return false;
        OrdersState other = (OrdersState) obj;
        return items.equals(other.items) && hasMore == other.hasMore;
    }

    @Override
    public final int hashCode() {
        // For example, hasMore true adds Boolean.hashCode(true), which is 1231, to 31 times the
        // list hash.
        return Boolean.hashCode(hasMore) + (items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringResUtils.concat("Success(items=", items, ", hasMore=", hasMore, ")");
    }
}
