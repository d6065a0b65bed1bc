/*
 * Corner size that returns one stored pixel value for any bounds, with equality and hash based
 * only on that value.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

/** A {@link CornerSize} that specifies a fixed size in pixels. */
public final class FixedCornerSize implements CornerSize {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Bounds are ignored, so the corner stays the same on any shape size.
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedCornerSize)) {
            return false;
        }

        FixedCornerSize that = (FixedCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(size)});
    }

    @Override
    public String toString() {
        // A size of 4 prints as "4.0px".
        return size + "px";
    }
}
