package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Facade for the renamed Compose holder app.graphics.Shapes = RectangleShapeKt (rectangle = RectangleShape). */
public final class Shapes {
    private Shapes() {}

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
