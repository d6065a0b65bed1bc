package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.p7_2 (material3 Tab.kt): b = Tab(selected, onClick,
 * modifier, enabled, text, selectedContentColor, unselectedContentColor); R8 dropped icon and interactionSource
 * (null; their default bits are set by the callers), handed on to the Kotlin copy in material.MaterialCopies.
 */
@SuppressWarnings("rawtypes")
public final class p7_2 {
    private p7_2() {}

    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        material.MaterialCopies.tab(selected, onClick, modifier, enabled, text, null, selectedContentColor,
                unselectedContentColor, null, composer, changed, defaults);
    }
}
