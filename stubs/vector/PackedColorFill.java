package vector;

/**
 * A colour the decompiled code boxes: for a path fill ({@code new graphics.Brush(color)}, {@code new ColorOffset(color)},
 * ...: R8 kept SolidColor's box under those names) or for a gradient stop ({@code new graphics.Color(color)},
 * {@code new ColorValue(color)}: the boxed Color). The facades that take the box build the real SolidColor or
 * Color from {@link #packedColor()}.
 */
public interface PackedColorFill {
    long packedColor();
}
