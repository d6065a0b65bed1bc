package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Facade for the renamed Compose holder graphics.ColorValue (androidx.compose.ui.graphics Color statics and box):
 * withAlpha(alpha, color) = color.copy(alpha = alpha); the Color.Companion constants White (white), Black
 * (SHADOW_BASE, the base of the shadow strip) and Transparent (FADE_END, where that strip fades to; neutral, the
 * sign-in country-code box background, as SignInScreen.kt's .background(Color.Transparent)), each as
 * Color's packed long. R8 kept the boxed Color under this name too: {@code new ColorValue(packed)} boxes a
 * gradient stop, and the box keeps the packed value for the facade that builds the brush.
 */
public final class ColorValue implements vector.PackedColorFill {
    public static final long white = ColorKt.Color(0xFFFFFFFFL);
    public static final long SHADOW_BASE = ColorKt.Color(0xFF000000L);
    public static final long FADE_END = ColorKt.Color(0x00000000L);
    /** Color.Transparent under the name ui/account/LoginScreenKt's country-code box background reads. */
    public static final long neutral = ColorKt.Color(0x00000000L);

    /** The packed colour this box holds. */
    public final long value;

    /**
     * Unlike Compose's Color box, equals here compares identity, not the packed value.
     */
    public ColorValue(long value) {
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
