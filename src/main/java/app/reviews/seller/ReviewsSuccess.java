/*
 * A list state that holds the loaded items and whether more pages remain. Equality covers both
 * fields, and toString is built through StringResUtils.
 */
package app.reviews.seller;

import java.util.List;

import app.text.StringResUtils;

public final class ReviewsSuccess implements ReviewsState {
    public final List items;
    public final boolean hasMore;

    public ReviewsSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsSuccess)) {
            return false;
        }
        ReviewsSuccess other = (ReviewsSuccess) obj;
        return items.equals(other.items) && hasMore == other.hasMore;
    }

    @Override
    public int hashCode() {
        // Computed as items.hashCode() * 31 plus Boolean.hashCode(hasMore), which is 1231 for true
        // and 1237 for false, so equal states hash alike.
        int hash = items.hashCode();
        return Boolean.hashCode(hasMore) + (hash * 31);
    }

    @Override
    public String toString() {
        return StringResUtils.buildString(
                "Success(items=", items, ", hasMore=", hasMore, ")"
        );
    }
}
