/*
 * Immutable holder for four values with value-based equality, as built by the paging supplier's
 * kind 0 path.
 */
package app.market.compose3;

public final class Quadruple {
    public final Integer first;
    public final Integer second;
    public final Boolean third;
    public final Boolean fourth;

    public Quadruple(Integer first, Integer second, Boolean third, Boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Compares all four fields with equals, and the same reference is equal at once. Every field
     * must be non-null, since each is dereferenced directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Quadruple)) {
                return false;
            }

            Quadruple other = (Quadruple) o;
            if (!this.first.equals(other.first) || !this.second.equals(other.second) || !this.third.equals(other.third) || !this.fourth.equals(other.fourth)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the field hashes with multiplier 31 in field order; e.g. hashes 1, 2, 3, 4 give
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        int secondHash = this.second.hashCode();
        int thirdHash = this.third.hashCode();
        return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + this.fourth.hashCode();
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
