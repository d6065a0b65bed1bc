package graphics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder graphics.Shapes = RectangleShapeKt (rectangle = RectangleShape) (members named per call site by the cleaner). */
public final class Shapes {
    private Shapes() {}

    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
