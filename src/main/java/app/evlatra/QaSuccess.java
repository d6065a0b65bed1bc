/*
 * Immutable result state for a loaded Q&A list: the accumulated items plus a flag telling whether
 * another page may follow. Equality and hashing use both fields, so items must be non-null.
 */
package app.evlatra;

import java.util.List;

public final class QaSuccess implements QaState {
    public final List items;
    public final boolean hasMore;

    public QaSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QaSuccess)) return false;
        QaSuccess o = (QaSuccess) other;
        return this.items.equals(o.items) && this.hasMore == o.hasMore;
    }

    @Override
    public final int hashCode() {
        // Example: hasMore true contributes 1231, which is added to 31 times the list hash.
        return Boolean.hashCode(this.hasMore) +
               this.items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ", hasMore=" + this.hasMore + ")";
    }
}
