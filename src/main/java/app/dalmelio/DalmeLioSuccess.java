/*
 * Immutable loaded-topics state that pairs the items shown so far with whether another page may
 * follow. Two instances are equal when both the list and the flag match.
 */
package app.dalmelio;

import androidx.annotation.NonNull;

import java.util.List;

public final class DalmeLioSuccess implements DalmeLioState {

    public final List items;
    public final boolean hasMore;

    public DalmeLioSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DalmeLioSuccess && items.equals(((DalmeLioSuccess) o).items) && hasMore == ((DalmeLioSuccess) o).hasMore);
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(hasMore) + (items.hashCode() * 31);
    }

    @NonNull
    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
