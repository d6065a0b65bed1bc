/*
 * Holds one loaded page state: the item list, whether more pages may follow, and the sort type.
 * Equality is by value over all three fields.
 */
package app.ui.topics;

import bytes.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Successfully loaded with data. */
public final class PagedSuccessState implements FavoritesState {
    public final List items;
    public final boolean hasMore;
    public final String sortType;

    public PagedSuccessState(List items, boolean hasMore, String sortType) {
        this.items = items;
        this.hasMore = hasMore;
        this.sortType = sortType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PagedSuccessState)) return false;
        PagedSuccessState other = (PagedSuccessState) o;
        // items must be non-null because equals is called on it directly; sortType may be null,
        // and Intrinsics.areEqual treats two nulls as equal.
        return this.items.equals(other.items)
                && this.hasMore == other.hasMore
                && Intrinsics.areEqual(this.sortType, other.sortType);
    }

    @Override
    public final int hashCode() {
        int result = items.hashCode();
        result = HashCombiner.combine(result * 31, 31, hasMore);
        // A null sortType adds 0, which keeps hashing consistent with equals treating two null
        // sort types as equal.
        result = result + (sortType == null ? 0 : sortType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return HashCombiner.finish(
                new StringBuilder("Success(items=").append(items)
                        .append(", hasMore=").append(hasMore)
                        .append(", sortType="),
                sortType,
                ")"
        );
    }
}
