package app.background2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.SurfaceComposable (one caller, app/home/compose/ResultStateContent):
 * show = material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with
 * the same R8 shape as material.SurfaceComposable.Surface (its $changed and $default ints pass through), which it hands on to.
 */
public final class SurfaceComposable {
    private SurfaceComposable() {}

    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        material.SurfaceComposable.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
                border, content, composer, changed, defaults);
    }
}
