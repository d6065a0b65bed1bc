package g2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose holder g2.RectangleShapes (one call site, app.profile.ProfileScreenKt):
 * rectangle = androidx.compose.ui.graphics.RectangleShape.
 */
public final class RectangleShapes {
    private RectangleShapes() {}

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
