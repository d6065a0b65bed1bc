package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.ClickableSurfaceCopies;

/**
 * Facade for the renamed Compose holder material.SliderComposable: surface = the clickable material3
 * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * interactionSource, content) (R8 kept the $changed and $default ints and dropped the second $changed, which covers
 * only content and is passed as 0), through the Kotlin copy widgets.ClickableSurfaceCopies (same parameters, order
 * and defaults). Colours as packed longs, elevations as dp floats.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class SliderComposable {
    private SliderComposable() {}

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        ClickableSurfaceCopies.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
                shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }
}
