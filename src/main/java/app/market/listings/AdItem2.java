/*
 * Immutable list entry for an ad slot, known only by its integer ad type; two entries with the
 * same type are equal and hash alike.
 */
package app.market.listings;

public final class AdItem2 implements ListItem {
    public final int adType;

    public AdItem2(int adType) {
        this.adType = adType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdItem2)) return false;
        AdItem2 otherItem = (AdItem2) other;
        return adType == otherItem.adType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(adType);
    }

    @Override
    public String toString() {
        return "Ad(type=" + adType + ")";
    }
}
