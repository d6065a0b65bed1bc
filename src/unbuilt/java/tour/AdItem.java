/*
 * A tour list entry standing for an ad slot; it is compared, hashed and printed by its integer
 * type alone, so two ads of the same type are equal.
 */
package tour;

public final class AdItem implements TourItem {
    public final int type;

    public AdItem(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdItem)) {
            return false;
        }
        AdItem other = (AdItem) o;
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public final String toString() {
        return strings.StringHelpers.wrapInt("Ad(type=", type, ")");
    }
}
