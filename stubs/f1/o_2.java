/*
 * Passes material3 dropdown menu and menu item calls on to a menu copy and to the library's
 * DropdownMenuItem. The slots the callers no longer pass are filled with null or 0.
 */
package f1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder f1.o_2 (material3 menus): a = DropdownMenu (R8 dropped border and the second
 * $changed int), b = DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding) (R8 dropped
 * leadingIcon, trailingIcon and interactionSource; their default bits are set by the callers).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class o_2 {
    private o_2() {}

    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
            Shape shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed, int defaults) {
        material.MaterialCopies.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, shadowElevation, null, content, composer, changed, 0, defaults);
    }

    public static void b(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled,
                (androidx.compose.material3.MenuItemColors) colors,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, composer, changed, defaults);
    }
}
