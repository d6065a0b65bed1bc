/*
 * List entry for an ad slot in the market list. It is identified only by its int ad type, so two
 * entries with the same type are equal and hash alike.
 */
package market3;

import bytes.HashCombiner;

public final class AdItem2 implements ListItem {
    public final int type;

    public AdItem2(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem2)) {
            return false;
        }
        return this.type == ((AdItem2) obj).type;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        return HashCombiner.concat("Ad(type=", this.type, ")");
    }
}
