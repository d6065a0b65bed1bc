package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Facade for the renamed Compose holder graphics.GraphicsShapes: rectangle = RectangleShape. */
public final class GraphicsShapes {
    private GraphicsShapes() {}

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
