/*
 * Computes a corner size for any bounds from one stored float, with equality and hash based on
 * that float alone.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize} whose stored size is clamped between zero and half the shorter side of
 * the shape's bounds.
 */
public final class RelativeCornerSize implements CornerSize {

    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // For bounds of 100 by 40 the cap is 20: a stored 30 gives 20, -5 gives 0 and 12 gives 12.
        float min = Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
        float ratio = this.ratio;
        // A NaN fails both comparisons and is returned unchanged.
        if (ratio < 0.0F) {
            return 0.0F;
        }
        if (ratio > min) {
            return min;
        }
        return ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }

        RelativeCornerSize that = (RelativeCornerSize) o;
        return ratio == that.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(ratio)});
    }
}
