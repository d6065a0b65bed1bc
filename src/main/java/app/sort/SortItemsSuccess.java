/*
 * Wraps the item list shown on the sort screen as a SelectionState variant; equality and hashCode
 * delegate to the list, so the same elements in the same order match.
 */
package app.sort;

import java.util.List;

public final class SortItemsSuccess implements SelectionState {

    public final List items;

    public SortItemsSuccess(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SortItemsSuccess other)) return false;
        return items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + items + ")";
    }
}
