/*
 * A list entry for an ad slot that carries only an integer type. Two entries are equal exactly
 * when their types match, and the hash and string forms come from that type alone.
 */
package app.ui.topics;

import bytes.HashCombiner;

/** Item representing an ad placeholder in the list. */
public final class AdItem2 implements ListItem {
    public final int type;

    public AdItem2(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdItem2)) return false;
        AdItem2 other = (AdItem2) o;
        return this.type == other.type;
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
