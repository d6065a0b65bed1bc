/*
 * Loaded list state holding the bids and ad slots to show, plus whether more pages may follow. It
 * is a value type: two states are equal when both the item list and the flag match.
 */
package app.bids;

import java.util.List;

import text.StringResUtils;

public final class SuccessState implements ListState {

    public final boolean hasMore;
    public final List<BidOrAd> items;

    public SuccessState(List<BidOrAd> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!this.items.equals(successState.items) || this.hasMore != successState.hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the list hash by 31 and adds the flag hash, so equal states always hash
        // equally.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringResUtils.format("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
