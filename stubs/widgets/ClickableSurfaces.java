package widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder widgets.ClickableSurfaces: surface = the clickable material3
 * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * interactionSource, content), through its Kotlin copy {@link ClickableSurfaceCopies} (same parameters, order
 * and defaults, so the callers' $changed/$default ints are handed on as they are). Colours as packed longs,
 * elevations as dp floats. The callers' one $changed covers the first ten slots; content's (the copy's second
 * $changed) is passed as 0.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class ClickableSurfaces {
    private ClickableSurfaces() {}

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        // Content's changed bits are always 0, so Compose compares content itself rather than
        // trusting caller bits.
        ClickableSurfaceCopies.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
                shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }
}
