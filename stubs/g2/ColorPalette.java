package g2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Facade for the renamed Compose static holder g2.ColorPalette (androidx.compose.ui.graphics ColorKt):
 * d(long) = Color(long), the Color as its packed long.
 */
public final class ColorPalette {
    private ColorPalette() {}

    public static long d(long color) {
        return ColorKt.Color(color);
    }
}
