package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.IconButtonComposable: iconButton = material3 IconButton, the same
 * R8 shape as material.IconButtons.iconButton (onClick, modifier, enabled, colors, interactionSource, content,
 * $changed, $default), handed on to f1.u_2.h (R8's copy with shape dropped).
 */
@SuppressWarnings("rawtypes")
public final class IconButtonComposable {
    private IconButtonComposable() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
