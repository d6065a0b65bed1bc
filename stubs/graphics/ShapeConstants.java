package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose holder graphics.ShapeConstants: RECTANGLE is RectangleShape
 * (RectangleShapeKt.getRectangleShape()).
 */
public final class ShapeConstants {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private ShapeConstants() {
    }
}
