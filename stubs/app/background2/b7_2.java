package app.background2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.b7_2: a = material3 Surface(modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, border, content), the Kotlin copy in material.MaterialCopies.
 */
@SuppressWarnings("rawtypes")
public final class b7_2 {
    private b7_2() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        material.MaterialCopies.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                content, composer, changed, defaults);
    }
}
