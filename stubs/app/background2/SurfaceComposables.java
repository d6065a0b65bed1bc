package app.background2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged material3 holder app.background2.SurfaceComposables: Surface = material3
 * DropdownMenu (expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, shadowElevation, content); R8 dropped border (null; its default bit is set by the callers) and
 * the second $changed int (0), as in material.DropdownMenus.
 */
@SuppressWarnings({"rawtypes"})
public final class SurfaceComposables {
    private SurfaceComposables() {}

    public static void Surface(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor,
            float tonalElevation, float shadowElevation, Function3 content, Composer composer, int changed,
            int defaults) {
        material.DropdownMenus.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties,
                shape, containerColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
