package graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose holder graphics.Graphics. Hands on to: Rectangle = RectangleShape,
 * color(argb) = Color(Long) (Java gets the Color as its long).
 */
public final class Graphics {
    private Graphics() {}

    public static final Shape Rectangle = RectangleShapeKt.getRectangleShape();

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
