package graphics;

/**
 * Facade for the renamed Compose static holder graphics.ColorFactory: fromArgb(argb) = androidx.compose.ui.graphics
 * Color(long) (as graphics.ColorPalette.fromArgb); the Color comes back to Java as its packed long
 * (callers: app/category/ui/ComposeSlotContent, app/composables/ads/BadgeIcon).
 */
public final class ColorFactory {
    private ColorFactory() {}

    public static long fromArgb(long argb) {
        return ColorPalette.fromArgb(argb);
    }
}
