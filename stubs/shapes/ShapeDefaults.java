package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Facade for the renamed Compose holder shapes.ShapeDefaults (RoundedCornerShapeKt): ofCorner(int) =
 * RoundedCornerShape(percent), the only Int overload (its only call, app/search/ui/SurfaceContentLambda, passes 20).
 */
public final class ShapeDefaults {
    private ShapeDefaults() {}

    public static RoundedCornerShape ofCorner(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
