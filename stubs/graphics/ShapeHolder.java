package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose holder graphics.ShapeHolder (one caller, app.qrcode.QrCodeComposables):
 * roundedShape = RectangleShape, the default shape of Modifier.background(color) that R8 inlined into the
 * dialog's full-size background call (the file's rounded shapes come from shapes.RoundedShapes.rounded).
 */
public final class ShapeHolder {
    private ShapeHolder() {}

    public static final Shape roundedShape = RectangleShapeKt.getRectangleShape();
}
