/*
 * Holds zoom and pan state: animatables for scale and the X and Y offsets, the measured content
 * size, and a second packed size kept in the field scale that the zoom factor multiplies. Sizes
 * and points are longs packing two floats, the first in the high 32 bits and the second in the low
 * 32. Both packed sizes start at 0, so until setSize runs the bounds collapse to a zero Rect.
 * computeFling and getBoundsForScale derive offset targets and limits from these values for the
 * zoom coroutines.
 */
package app.zoom;

import animation.Animatables;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.Animatable;

import app.dispatch4.MultiHandler;

import geometry.Dimension;
import androidx.compose.ui.geometry.Rect;

public final class ZoomState {
    public long contentSize;
    public final Animatable offsetXAnimation;
    public final Animatable offsetYAnimation;
    public final Animatable scaleAnimation;
    public long scale;
    public final DecayAnimationSpec spec;
    public final MultiHandler velocityDecay;

    public ZoomState(DecayAnimationSpec spec) {
        this.spec = spec;
        Animatable animatable = Animatables.create(1.0f);
        // The scale animatable is limited to 0.9..5, matching the widest range ZoomAnimationLambda
        // clamps to.
        animatable.updateBounds(Float.valueOf(0.9f), Float.valueOf(5.0f));
        this.scaleAnimation = animatable;
        this.offsetXAnimation = Animatables.create(0.0f);
        this.offsetYAnimation = Animatables.create(0.0f);
        this.contentSize = 0;
        this.scale = 0;
        this.velocityDecay = new MultiHandler(15);
    }

    // Offset that keeps the centroid in place when zooming to the target scale, shifted by the given amount.
    public static final long computeFling(ZoomState zoomState, float targetScale, long centroid, long velocity) {
        // Example: current width 100, target width 200, content width 100, X offset 0, centroid x
        // 25, velocity x 0. Growth is 100 and pivot is 25, so the result is 50 - 100*25/100 = 25.
        long fittedSize = zoomState.scale;
        long currentSize = Dimension.times(zoomState.getScale(), fittedSize);
        long targetSize = Dimension.times(targetScale, zoomState.scale);
        float widthGrowth = Float.intBitsToFloat((int) (targetSize >> 32)) - Float.intBitsToFloat((int) (currentSize >> 32));
        float heightGrowth = Float.intBitsToFloat((int) (targetSize & 4294967295L)) - Float.intBitsToFloat((int) (currentSize & 4294967295L));
        // The pivot measures the centroid from the scaled content's left edge. It subtracts the
        // current offset and adds half the amount by which the scaled width exceeds the content
        // width.
        float pivotX = (Float.intBitsToFloat((int) (centroid >> 32)) - ((Number) zoomState.offsetXAnimation.getValue()).floatValue()) + ((Float.intBitsToFloat((int) (currentSize >> 32)) - Float.intBitsToFloat((int) (zoomState.contentSize >> 32))) * 0.5f);
        float pivotY = (Float.intBitsToFloat((int) (centroid & 4294967295L)) - ((Number) zoomState.offsetYAnimation.getValue()).floatValue()) + ((Float.intBitsToFloat((int) (currentSize & 4294967295L)) - Float.intBitsToFloat((int) (zoomState.contentSize & 4294967295L))) * 0.5f);
        // Each axis adds velocity, the current offset, and half the growth minus the growth's
        // share at the pivot. The two results are repacked as raw float bits.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) + ((Number) zoomState.offsetXAnimation.getValue()).floatValue() + ((widthGrowth * 0.5f) - ((widthGrowth * pivotX) / Float.intBitsToFloat((int) (currentSize >> 32)))))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 4294967295L)) + ((Number) zoomState.offsetYAnimation.getValue()).floatValue() + ((heightGrowth * 0.5f) - ((heightGrowth * pivotY) / Float.intBitsToFloat((int) (currentSize & 4294967295L)))))) & 4294967295L);
    }

    public final Rect getBoundsForScale(float targetScale) {
        long scaledSize = Dimension.times(targetScale, this.scale);
        // Each half-range is half the amount by which the scaled size exceeds the content, or 0 if
        // it does not. Example: scaled 200x160 over content 100x80 gives Rect(-50, -40, 50, 40).
        float maxX = Math.max(Float.intBitsToFloat((int) (scaledSize >> 32)) - Float.intBitsToFloat((int) (this.contentSize >> 32)), 0.0f) * 0.5f;
        float maxY = Math.max(Float.intBitsToFloat((int) (scaledSize & 4294967295L)) - Float.intBitsToFloat((int) (this.contentSize & 4294967295L)), 0.0f) * 0.5f;
        return new Rect(-maxX, -maxY, maxX, maxY);
    }

    public final float getScale() {
        // Reads the live animated value, so the result changes while a scale animation runs.
        return ((Number) this.scaleAnimation.getValue()).floatValue();
    }

    public final void setSize(long size) {
        // an unspecified size counts as zero
        if (size == 9205357640488583168L) {
            size = 0;
        }
        this.contentSize = size;
        // A zero content size also zeroes the stored scale size.
        if (Dimension.isEqual(size, 0L)) {
            this.scale = 0;
        } else if (Dimension.isEqual(0, 0L)) {
            this.scale = this.contentSize;
        } else {
            float contentRatio = Float.intBitsToFloat(0) / Float.intBitsToFloat(0);
            float layoutRatio = Float.intBitsToFloat((int) (this.contentSize >> 32)) / Float.intBitsToFloat((int) (this.contentSize & 4294967295L));
            if (contentRatio > layoutRatio) {
                this.scale = Dimension.times(Float.intBitsToFloat((int) (this.contentSize >> 32)) / Float.intBitsToFloat(0), 0);
            } else {
                this.scale = Dimension.times(Float.intBitsToFloat((int) (this.contentSize & 4294967295L)) / Float.intBitsToFloat(0), 0);
            }
        }
    }
}
