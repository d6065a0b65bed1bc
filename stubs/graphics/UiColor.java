package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Facade for the renamed Compose holder graphics.UiColor (androidx.compose.ui.graphics Color statics and box):
 * TRANSPARENT, BLACK and WHITE = Color.Transparent, Color.Black and Color.White as Color's packed long; withAlpha(alpha, color) =
 * color.copy(alpha = alpha). R8 kept the boxed Color under this name too: {@code new UiColor(packed)} boxes a
 * gradient stop, and the box keeps the packed value for the facade that builds the brush.
 */
public final class UiColor implements vector.PackedColorFill {
    public static final long TRANSPARENT = ColorKt.Color(0x00000000L);
    public static final long BLACK = ColorKt.Color(0xFF000000L);
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);

    /** The packed colour this box holds. */
    public final long value;

    /**
     * Unlike Compose's Color box, equals compares identity, not the value.
     */
    public UiColor(long value) {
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
