/*
 * Listing state carrying the items shown so far and whether further pages may follow, with value
 * equality over both fields.
 */
package market.listings3;

import java.util.List;

import text.StringResUtils;

public final class SuccessState implements ListingState {

    public final List items;
    /**
     * False stops further paging; ListingsObserver forces it false at the end of the data or past
     * page 10.
     */
    public final boolean hasMore;

    public SuccessState(List list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState success = (SuccessState) obj;
        return this.items.equals(success.items) && this.hasMore == success.hasMore;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes both fields: for an items hash h and hasMore true the result is 31 * h + 1231.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringResUtils.format("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
