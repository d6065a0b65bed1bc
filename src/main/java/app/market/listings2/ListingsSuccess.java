/*
 * Immutable success state of the listings screen, holding the current item list and whether more
 * pages can be requested; equality compares both fields, so a state rebuilt with the same items
 * and flag equals the old one.
 */
package app.market.listings2;

import java.util.List;

public final class ListingsSuccess implements ListState {
    public final List items;
    public final boolean hasMore;

    public ListingsSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListingsSuccess)) return false;
        ListingsSuccess success = (ListingsSuccess) o;
        return items.equals(success.items) && hasMore == success.hasMore;
    }

    @Override
    public int hashCode() {
        // Same combination as items.hashCode() * 31 + hasMore's hash, which keeps it consistent
        // with equals.
        return Boolean.hashCode(hasMore) + items.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
