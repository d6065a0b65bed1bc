/*
 * List entry for an ad slot, identified only by its integer type. Equality, hashing and the text
 * form all come from that type, so two slots of the same type compare equal.
 */
package app.bids;

public final class AdItem2 implements BidOrAd {

    public final int type;

    public AdItem2(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem2)) {
            return false;
        }
        AdItem2 adItem = (AdItem2) obj;
        if (this.type != adItem.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder("Ad(type=");
        sb3.append(this.type);
        sb3.append(")");
        return sb3.toString();
    }
}
