/*
 * Holds one named range, from minBound to maxBound, with a percent and a count, as an immutable
 * value whose equality, hash and text form all use the same five fields.
 */
package ads.volley;

import java.util.Arrays;

import objects.ObjectUtil;
import state.CommodityState;

public final class BoundedStat {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public BoundedStat(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoundedStat)) {
            return false;
        }
        BoundedStat bucket = (BoundedStat) obj;
        // Bounds compare with ==, so a NaN bound never matches. Percent uses Double.compare, so a
        // NaN percent matches another NaN, but 0.0 and -0.0 differ.
        return ObjectUtil.equal(this.name, bucket.name) && this.maxBound == bucket.maxBound && this.minBound == bucket.minBound && this.count == bucket.count && Double.compare(this.percent, bucket.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash covers name, maxBound, minBound, percent and count in that order; reordering
        // the array changes every hash value, though equality stays the same.
        Object[] objArr = new Object[5];
        Double maxBoundBox = this.maxBound;
        Double minBoundBox = this.minBound;
        Double percentBox = this.percent;
        Integer countBox = this.count;
        objArr[0] = this.name;
        objArr[1] = maxBoundBox;
        objArr[2] = minBoundBox;
        objArr[3] = percentBox;
        objArr[4] = countBox;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        CommodityState helper = new CommodityState(this);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }
}
