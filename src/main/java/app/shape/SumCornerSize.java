/*
 * Corner size that adds a fixed delta to another corner size's result for the same bounds and
 * never returns less than zero.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

/** A {@link CornerSize} that adds to the size of another {@link CornerSize}. */
public final class SumCornerSize implements CornerSize {

    public final CornerSize wrapped;

    public final float delta;

    public SumCornerSize(float delta, CornerSize wrapped) {
        // Flattens nested sums into one level: new SumCornerSize(2, new SumCornerSize(3, x))
        // stores delta 5 and wraps x directly, so equals treats both forms as the same.
        while (wrapped instanceof SumCornerSize) {
            delta += ((SumCornerSize) wrapped).delta;
            wrapped = ((SumCornerSize) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.delta = delta;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamped at zero, so a wrapped 4 with delta -6 yields 0.
        return Math.max(0, wrapped.getCornerSize(bounds) + delta);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SumCornerSize)) {
            return false;
        }

        SumCornerSize that = (SumCornerSize) o;
        return wrapped.equals(that.wrapped) && delta == that.delta;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {wrapped, Float.valueOf(delta)});
    }
}
