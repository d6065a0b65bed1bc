package paint;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

/**
 * Facade for the renamed Compose static holder paint.Gradients (Brush.Companion): verticalGradient(colors, startY, endY, mask) =
 * Brush.verticalGradient$default with R8's tileMode slot dropped (mask bit 1 startY, bit 2 endY at their defaults).
 */
public final class Gradients {
    private Gradients() {}

    public static Brush verticalGradient(List colors, float startY, float endY, int mask) {
        return brushes.GradientSupport.verticalGradient(colors, startY, endY, mask);
    }
}
