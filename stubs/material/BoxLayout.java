package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.BoxLayout: draw = material3 Surface(modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, border, content), the same 11-argument shape as
 * {@link Surfaces#surface}, handed on to {@link MaterialCopies#surface} with the caller's $changed/$default ints
 * (its only call, app/search/ui/SurfaceContentLambda, sets modifier, shape, color and content).
 */
@SuppressWarnings({"rawtypes"})
public final class BoxLayout {
    private BoxLayout() {}

    public static void draw(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        MaterialCopies.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
