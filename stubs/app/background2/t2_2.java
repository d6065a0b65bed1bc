package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.FloatingActionButtonElevation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed R8 holder app.background2.t2_2 (used as `t2_2.b(onClick, modifier, shape,
 * containerColor, contentColor, elevation, content, composer, $changed, $default)` in the notes FAB slot of
 * app/async/ForumContentRouter kind 0): b = material3 FloatingActionButton. R8 dropped its interactionSource
 * parameter (always defaulted: $default bit 6) but the callers' $changed/$default ints keep the real slots, so
 * the call hands on to {@link T2Fab#floatingActionButton} (the real 8-parameter shape) with a null
 * interactionSource and the ints unchanged. Color arrives from Java as long.
 */
public final class t2_2 {
    private t2_2() {}

    public static void b(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int defaults) {
        T2Fab.floatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, null, content,
                composer, changed, defaults);
    }
}
