/*
 * Float property over one slot of a shape's cornerSizes array. The getter returns the slot, or 0
 * when the array is null. The setter stores a changed value, updates an overlay view's inset and
 * redraws the shape.
 */
package app.shape;

import android.graphics.RectF;

import com.bumptech.glide.f_2;

import history.ImageHistoryCallback;
import views.InsetView;

/** Reads and writes one entry of a shape's corner-size array, selected by {@code index}. */
public final class EdgeIndexProperty extends f_2 {

    /**
     * Must be a valid index into cornerSizes, or both methods throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    /** @param index position in the shape's corner-size array */
    public EdgeIndexProperty(int index) {
        this.index = index;
    }

    @Override
    public float G(ItemCallback shape) {
        float[] affectedCornerSizes = shape.cornerSizes;
        return affectedCornerSizes != null ? affectedCornerSizes[index] : 0f;
    }

    @Override
    public void i0(ItemCallback shape, float edgeOffset) {
        float[] affectedCornerSizes = shape.cornerSizes;
        if (affectedCornerSizes == null) {
            return;
        }
        // Equal values skip everything below, so writing the same offset again causes no inset
        // change or redraw.
        if (affectedCornerSizes[index] != edgeOffset) {
            affectedCornerSizes[index] = edgeOffset;

            ImageHistoryCallback elevationOverlayProvider = shape.overlayCallback;
            if (elevationOverlayProvider != null) {
                float average;
                if (affectedCornerSizes != null) {
                    // Half of (slot 3 + slot 2 - slot 1 - slot 0), so the array needs at least
                    // four entries; for [2, 4, 10, 8] this gives (8 + 10 - 4 - 2) / 2 = 6.
                    average = (affectedCornerSizes[3] + affectedCornerSizes[2]
                            - affectedCornerSizes[1] - affectedCornerSizes[0]) / 2.0F;
                } else {
                    RectF bounds = shape.getBoundsAsRect();
                    ShapeCorners corners = shape.state.shapeAppearance.getCorners();
                    float third = corners.thirdCorner.getCornerSize(bounds);
                    average = (shape.state.shapeAppearance.getCorners().fourthCorner.getCornerSize(bounds) + third
                            - shape.state.shapeAppearance.getCorners().secondCorner.getCornerSize(bounds)
                            - shape.state.shapeAppearance.getCorners().firstCorner.getCornerSize(bounds)) / 2.0F;
                }
                InsetView target = (InsetView) elevationOverlayProvider.target;
                // The cast truncates toward zero: an average of 6 gives 0.66 and an inset of 0,
                // while 40 gives 4.4 and an inset of 4.
                int inset = (int) (average * 0.11F);
                // The view is reset and invalidated only when the inset actually changes.
                if (target.inset != inset) {
                    target.inset = inset;
                    target.updateInset();
                    target.invalidate();
                }
            }
            shape.invalidateSelf();
        }
    }
}
