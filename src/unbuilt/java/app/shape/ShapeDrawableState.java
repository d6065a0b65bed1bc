/*
 * Holds the shape appearance, colour, tint, scale, shadow, stroke and alpha settings that
 * newDrawable hands to each new ItemCallback drawable.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.ElevationOverlay;

public final class ShapeDrawableState
    extends Drawable.ConstantState {

    public WhisperListFragment shapeAppearance;
    public Paint.Style strokeStyle;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public Rect bounds;

    public float scaleX;
    public float scaleY;
    public float elevation;
    public float shadowRadius;
    public int shadowColor;
    public int shadowOpacity;
    public float strokeWidth;
    public ElevationOverlay elevationOverlay;
    public int alpha;

    /**
     * Defaults are no colours or tint list, SRC_IN tint mode, unit scale, full alpha 255, no
     * elevation or shadow, FILL_AND_STROKE style and no elevation overlay; strokeWidth is left at
     * 0.
     */
    public ShapeDrawableState(WhisperListFragment shapeAppearanceModel) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1;
        this.scaleY = 1;
        this.alpha = 255;
        this.elevation = 0;
        this.shadowRadius = 0;
        this.shadowColor = 0;
        this.shadowOpacity = 0;
        this.strokeStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearanceModel;
        this.elevationOverlay = null;
    }

    @Override
    public Drawable newDrawable() {
        // Each call builds a new ItemCallback from this state and marks both its path and its
        // stroke path invalid.
        ItemCallback drawable = new ItemCallback(this);
        drawable.pathInvalid = true;
        drawable.strokePathInvalid = true;
        return drawable;
    }

    /**
     * Leaves every field at its Java default, so scale, alpha and tint mode are 0 or null, unlike
     * in the other constructor.
     */
    public ShapeDrawableState() {
    }

    @Override
    public int getChangingConfigurations() {
        // Reports no configuration changes.
        return 0;
    }
}
