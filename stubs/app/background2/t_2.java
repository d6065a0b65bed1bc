package app.background2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialCopies;

/**
 * Facade for the renamed Compose static holder app.background2.t_2: b = material3 TopAppBar(title, modifier,
 * navigationIcon, actions, expandedHeight, windowInsets, colors) through material.MaterialCopies.topAppBar, the
 * same R8 shape as material.TopAppBars.topAppBar: scrollBehavior and the $default int dropped, which its callers
 * (FilterSheetLayout, TopBarLambda: null modifier, 0 height) fix at the modifier, expandedHeight and
 * scrollBehavior bits (1, 4, 7).
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class t_2 {
    private t_2() {}

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        // Fixed 146 = 2 + 16 + 128, so bits 1, 4 and 7 are set whatever is passed.
        MaterialCopies.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, 146);
    }
}
