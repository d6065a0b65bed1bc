package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder material.SheetComposable: renderSheet is material3 AlertDialog
 * in R8's shape without the icon slot (the same shape as f1.u_2.a, to which it hands on; that shim puts
 * the icon back as null and keeps the caller's $changed/$default ints in their slots).
 */
@SuppressWarnings("rawtypes")
public final class SheetComposable {
    private SheetComposable() {}

    public static void renderSheet(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        f1.u_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1, defaults);
    }
}
