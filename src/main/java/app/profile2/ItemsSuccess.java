/*
 * Paged list success state pairing the items shown so far with a hasMore flag; two states are
 * equal only when both the lists and the flags match.
 */
package app.profile2;

import java.util.List;

import text.StringResUtils;

public final class ItemsSuccess implements ListState {

    public final List items;
    public final boolean hasMore;

    public ItemsSuccess(List itemsList, boolean hasMoreBoolean) {
        this.items = itemsList;
        this.hasMore = hasMoreBoolean;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ItemsSuccess) && items.equals(((ItemsSuccess) other).items) && this.hasMore == ((ItemsSuccess) other).hasMore;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the list hash plus the flag hash; an empty list (hash 1) with hasMore
        // true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.hasMore) + (items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringResUtils.concat("Success(items=", items, ", hasMore=", this.hasMore, ")");
    }
}
