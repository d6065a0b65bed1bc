package canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder canvas.Canvases: Canvas(modifier, onDraw, composer, changed) =
 * androidx.compose.foundation.CanvasKt.Canvas (the foundation Canvas composable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Canvases {
    private Canvases() {}

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
