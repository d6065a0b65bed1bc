/*
 * Loaded-list state: every row accumulated so far, plus whether another page may exist.
 * ListingsSubscriber publishes it to the view model's items flow and reads its rows back to append
 * later pages.
 */
package ixrinia;

import java.util.List;

public final class SuccessState implements ItemCallback {

    public final List items;
    public final boolean hasMore;

    public SuccessState(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;

        SuccessState s = (SuccessState) o;
        return items.equals(s.items) && hasMore == s.hasMore;
    }

    @Override
    public int hashCode() {
        // Combines the list hash and the flag with the usual 31 multiplier, so equal states give
        // equal hashes.
        return 31 * items.hashCode() + Boolean.hashCode(hasMore);
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
