/*
 * Represents an ad entry in a feed by its integer type alone, and compares, hashes and prints by
 * that value.
 */
package app.forum.subscribers;

public final class AdItem2 implements FeedItem {
    public final int type;

    public AdItem2(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem2)) {
            return false;
        }
        // Equal only to another ad whose type int is the same.
        return this.type == ((AdItem2) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "Ad(type=" + this.type + ")";
    }
}
