package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose static holder app.ui.ColorPalette (a cleaner's misleading name):
 * its fields are Modifier.Companion, the empty modifier a chain starts from, and RectangleShape (rectangle).
 */
public final class ColorPalette {
    private ColorPalette() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion Transparent = Modifier.Companion;

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
