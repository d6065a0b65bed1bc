package g2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Facade for the renamed compose class g2.l_2, BlendModeColorFilter(color, blendMode) (ColorFilter.tint), which
 * Java cannot build (value-class parameters): the decompiled callers write {@code new g2.l_2(color, 5)} for
 * an icon tint, 5 being BlendMode.SrcIn, every caller's mode. It is a ColorFilter over the same platform
 * filter the real one draws with (PorterDuff SRC_IN of the colour's ARGB).
 */
public final class l_2 extends ColorFilter {
    public l_2(long color, int blendMode) {
        super(new PorterDuffColorFilter(G2Colors.argb(color), mode(blendMode)));
    }

    private static PorterDuff.Mode mode(int blendMode) {
        // Any mode other than 5 throws here, while Compose's BlendModeColorFilter accepts every
        // mode.
        if (blendMode != 5) {
            throw new IllegalArgumentException("blend mode " + blendMode + " (only SrcIn, 5, is used)");
        }
        return PorterDuff.Mode.SRC_IN;
    }
}
