package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Facade for the renamed Compose holder shape.AdComposables (not ads): rounded(dp) =
 * RoundedCornerShape(size) (Dp arrives from Java as float), handed on to shapes.RoundedShapes.
 */
public final class AdComposables {
    private AdComposables() {}

    public static RoundedCornerShape rounded(float size) {
        return shapes.RoundedShapes.rounded(size);
    }
}
