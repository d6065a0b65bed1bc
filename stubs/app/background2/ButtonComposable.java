package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.ButtonComposable (ActionMenuContent's menu rows): the
 * same R8 copy as f1.o_2.b, material3 DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding)
 * with leadingIcon, trailingIcon and interactionSource dropped by R8 (their default bits are set by the callers'
 * $default 508), so they go back as null; $changed/$default pass straight through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonComposable {
    private ButtonComposable() {}

    public static void b(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled,
                (androidx.compose.material3.MenuItemColors) colors,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, composer, changed, defaults);
    }
}
