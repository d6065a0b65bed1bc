/*
 * Listing entry for an ad slot, identified only by its integer type; equality, hash and text all
 * derive from that one value.
 */
package market.listings3;

import bytes.HashCombiner;

public final class AdItem2 implements ListingItem {

    /**
     * ListingsObserver fills this from the AdTools ad type constants it inserts into a page.
     */
    public final int type;

    public AdItem2(int i) {
        this.type = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem2)) {
            return false;
        }
        AdItem2 ad = (AdItem2) obj;
        return this.type == ad.type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashCombiner.format("Ad(type=", this.type, ")");
    }
}
