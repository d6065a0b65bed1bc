/*
 * Value holding a loaded commodity list: the items shown so far, plus a flag telling whether
 * another page may follow. Instances compare, hash and print by those two fields.
 */
package app.profile2;

import java.util.List;

import text.StringResUtils;

public final class SuccessState implements CommodityLoadState {
    public final List items;
    public final boolean hasMore;

    public SuccessState(List list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState) {
                SuccessState successState = (SuccessState) obj;
                if (this.items.equals(successState.items) && this.hasMore == successState.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the list hash times 31 with the flag hash, so states that are equal by equals also
        // hash equal.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringResUtils.format("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
