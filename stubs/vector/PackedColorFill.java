package vector;

/**
 * A colour the decompiled icon code boxes for a path fill ({@code new graphics.Brush(color)},
 * {@code new ColorOffset(color)}, ...): R8 kept SolidColor's box under those names. The facades that take
 * the fill build the real SolidColor from {@link #packedColor()}.
 */
public interface PackedColorFill {
    long packedColor();
}
