/*
 * Paged state holding a list of topic items, with equality and hashing taken from the list alone.
 */
package app.home;

import java.util.List;

public final class MoreTopicsState implements PagedState {
    public final List items;

    public MoreTopicsState(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MoreTopicsState) {
                MoreTopicsState that = (MoreTopicsState) object;
                return this.items.equals(that.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in a constant false flag, giving 1237 + 31 * items.hashCode(); an empty list,
        // whose hash is 1, gives 1268.
        return Boolean.hashCode(false) + this.items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ", hasMore=false)";
    }
}
