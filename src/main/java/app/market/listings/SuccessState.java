/*
 * Loaded state of the listings screen: the entries to show, with commodities and ads mixed, and
 * whether another page may be fetched. Two states are equal when their lists match in order and
 * hasMore matches.
 */
package app.market.listings;

import java.util.List;

public final class SuccessState implements ListingsUiState {
    public final List<ListItem> items;
    public final boolean hasMore;

    public SuccessState(List<ListItem> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        SuccessState otherState = (SuccessState) other;
        return items.equals(otherState.items) && hasMore == otherState.hasMore;
    }

    @Override
    public int hashCode() {
        return items.hashCode() * 31 + Boolean.hashCode(hasMore);
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
