package app.graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Facade for the renamed Compose static holder app.graphics.AppTheme (androidx.compose.ui.graphics.Color
 * statics): DEFAULT_COLOR = Color.Black (the fill of the material icons the file builds from paths);
 * withAlpha(alpha, color) = color.copy(alpha = alpha); colours as Color's packed long.
 */
public final class AppTheme {
    private AppTheme() {}

    public static final long DEFAULT_COLOR = ColorKt.Color(0xFF000000L);

    public static long withAlpha(float alpha, long color) {
        return graphics.Colors.withAlpha(alpha, color);
    }
}
