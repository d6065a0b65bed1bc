package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.SurfaceLayout: surface = material3 Surface (modifier, shape,
 * color, contentColor, tonalElevation, shadowElevation, border, content), the same 8 parameters as
 * TextFieldComposable's 11-argument form, handed on to {@link MaterialCopies#surface}; the caller's $changed and
 * $default ints count the real slots and pass through (its only call, ImageHistoryScreens' header card, sets
 * only modifier, color and content).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SurfaceLayout {
    private SurfaceLayout() {}

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        MaterialCopies.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
