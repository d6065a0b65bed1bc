/*
 * List item standing for an ad slot, identified only by its int ad type; two items are equal
 * exactly when their types match, and the hash is the type value itself.
 */
package market.listing;

import bytes.HashCombiner;

public final class AdListItem implements ListItem {

    public final int type;

    public AdListItem(int i) {
        this.type = i;
    }

    @Override
    public final String toString() {
        return HashCombiner.wrapInt("Ad(type=", this.type, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AdListItem) && this.type == ((AdListItem) obj).type;
    }
}
