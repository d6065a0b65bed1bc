/*
 * Feed entry for an ad slot, identified only by its integer type; equality, hashing and the
 * Ad(type=...) text all derive from that one value.
 */
package app.profile2;

import bytes.HashCombiner;

public final class AdItem2 implements FeedItem {

    public final int type;

    public AdItem2(int adType) {
        this.type = adType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AdItem2) && this.type == ((AdItem2) other).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Ad(type=", type, ")");
    }
}
