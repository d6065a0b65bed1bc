/*
 * Listing entry for an ad slot that carries only the ad type; ListingsSubscriber inserts these
 * among commodity entries. Two entries are equal when their types match.
 */
package market.listings;

public final class AdItem2 implements ListingItem {
    public final int type;

    public AdItem2(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdItem2)) return false;
        AdItem2 that = (AdItem2) other;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public String toString() {
        return "Ad(type=" + type + ")";
    }
}
