/*
 * List entry standing for one ad slot, identified only by its int type, so two ad entries with the
 * same type compare equal and hash alike.
 */
package app.market.listings2;

public final class AdItem2 implements ListItem {
    public final int type;

    public AdItem2(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdItem2)) return false;
        AdItem2 ad = (AdItem2) o;
        return type == ad.type;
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
