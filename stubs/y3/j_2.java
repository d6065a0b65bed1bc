package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder y3.j_2 (R8 kept compose-ui's AndroidView_androidKt under this name):
 * {@code a(factory, modifier, update, composer, $changed, $default)} hands on to
 * androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView with the caller's ints in their slots
 * (a null update with $default bit 4 set becomes AndroidView's no-op update).
 */
public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
