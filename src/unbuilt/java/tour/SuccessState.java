/*
 * Holds the loaded state of one tour list: the items shown so far and whether more pages may
 * follow, with value equality over both fields.
 */
package tour;

import java.util.List;

import format.Formats;

public final class SuccessState implements TourUiState {
    public final List items;
    public final boolean hasMore;

    public SuccessState(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SuccessState) {
                SuccessState other = (SuccessState) o;
                if (items.equals(other.items) && hasMore == other.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the items hash times 31 plus the hasMore hash, so equal lists with different
        // hasMore flags usually hash apart.
        int hash = items.hashCode() * 31;
        return Boolean.hashCode(hasMore) + hash;
    }

    @Override
    public final String toString() {
        return Formats.build("Success(items=", items, ", hasMore=", hasMore, ")");
    }
}
