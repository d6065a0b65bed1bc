/*
 * List entry that wraps one bid bean so bids and ad slots can share a list. Equality and hash are
 * delegated to the wrapped bean, and the text form embeds the bean's own text.
 */
package app.bids;

import com.valnolio.android.forum.bean.BidsItemBean;

public final class BidItem implements BidOrAd {

    public final BidsItemBean bid;

    public BidItem(BidsItemBean bidsItemBean) {
        this.bid = bidsItemBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidItem)) {
            return false;
        }
        BidItem bidItem = (BidItem) obj;
        // Dereferences bid, so every instance must hold a non-null bean, which the observer
        // ensures with Objects.requireNonNull.
        if (this.bid.equals(bidItem.bid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bid.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder("Bid(data=");
        sb3.append(this.bid);
        sb3.append(")");
        return sb3.toString();
    }
}
