/*
 * Holds fixed layout and text constants for the context menu, set once in the static initializer.
 * They cover sizes and paddings as plain floats, a shape, a line limit, a text style, and three
 * long values taken from d_2.
 */
package app.compose;

import com.bumptech.glide.d_2;

import typography.TextStyleHolder;

import ui.AlignmentHolder;
import ui.Shape;

public abstract class Dimens {
    public static final float itemWidth;
    public static final float expandedHeight;
    public static final float itemHeight;
    public static final float dividerWidth;
    public static final float borderWidth;
    public static final Shape shape;
    public static final int maxLines;
    public static final float paddingSmall;
    public static final float paddingTiny;
    public static final float paddingLarge;
    public static final float strokeWidth;
    public static final float spacing;
    public static final long cornerRadius;
    public static final TextStyleHolder textStyle;
    public static final long iconSize;
    public static final long letterSpacing;

    static {
        // Sizes are bare floats, and no unit is attached to them here.
        itemWidth = 112;
        expandedHeight = 280;
        itemHeight = 48;
        dividerWidth = 3;
        borderWidth = 4;
        shape = AlignmentHolder.center;
        maxLines = 5;
        paddingSmall = 12;
        paddingTiny = 8;
        paddingLarge = 24;
        strokeWidth = 1;
        // Copies paddingTiny's value, 8, so this assignment must stay after paddingTiny's.
        spacing = paddingTiny;
        cornerRadius = d_2.r(14);
        textStyle = TextStyleHolder.DEFAULT;
        iconSize = d_2.r(20);
        letterSpacing = d_2.v(0.1F, 4294967296L);
    }
}
