package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.SwitchControl: menu = material3 DropdownMenu, with the same R8
 * shape as DropdownMenus.dropdownMenu (border dropped: null, its $default bit set by the caller; the second $changed
 * int 0). Its one caller is ui/account/LoginScreenKt.
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class SwitchControl {
    private SwitchControl() {}

    public static void menu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
            Shape shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed, int defaults) {
        DropdownMenus.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
