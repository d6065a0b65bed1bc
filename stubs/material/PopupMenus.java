package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.PopupMenus: show = material3 DropdownMenu with the same R8 shape
 * as DropdownMenus.dropdownMenu (border dropped: null, its $default bit 10 is set by the caller; the second
 * $changed int dropped: 0). Its only call is ImageHistoryScreens' overflow menu.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PopupMenus {
    private PopupMenus() {}

    public static void show(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
            Shape shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed, int defaults) {
        MaterialCopies.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, shadowElevation, null, content, composer, changed, 0, defaults);
    }
}
