package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Facade for the renamed Compose holder graphics.Color (androidx.compose.ui.graphics.Color, companion and box):
 * white/Black/black/transparent = Color.White, Color.Black, Color.Transparent as Color's packed long;
 * withAlpha(alpha, color) = color.copy(alpha = alpha). R8 kept the boxed class under this name too: the files
 * box a colour as {@code new graphics.Color(packed)} for a list of gradient stops, so the box keeps the packed
 * value for the facade that builds the brush.
 */
public final class Color implements vector.PackedColorFill {
    public static final long white = ColorKt.Color(0xFFFFFFFFL);
    public static final long Black = ColorKt.Color(0xFF000000L);
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long transparent = ColorKt.Color(0x00000000L);

    /** The packed colour this box holds. */
    public final long value;

    /**
     * Unlike Compose's Color box, equals here compares identity, not the packed value.
     */
    public Color(long value) {
        this.value = value;
    }

    @Override
    public long packedColor() {
        return value;
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
