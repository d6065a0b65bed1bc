/*
 * Successful promotion list state: the items loaded so far and whether another page may follow.
 * Both fields are used for comparing, hashing and printing.
 */
package app.promotion.list;

import java.util.List;

import strings.StringResUtils;

public final class PromotionListSuccess implements PromotionListState {
    public final boolean hasMore;
    public final List items;

    public PromotionListSuccess(List list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionListSuccess)) {
            return false;
        }
        PromotionListSuccess promotionListSuccess = (PromotionListSuccess) obj;
        return this.items.equals(promotionListSuccess.items) && this.hasMore == promotionListSuccess.hasMore;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31, plus the flag's hash, matching the two fields that equals
        // checks.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringResUtils.concat("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
