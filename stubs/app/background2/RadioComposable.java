package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.RadioComposable (SelectionListContent's option rows): the
 * same R8 copy as app.background2.p7_2.b, material3 Tab(selected, onClick, modifier, enabled, text,
 * selectedContentColor, unselectedContentColor) with icon and interactionSource dropped by R8 (null; the callers'
 * $default 488/492 set their bits), handed on to the Kotlin copy in material.MaterialCopies.
 */
@SuppressWarnings("rawtypes")
public final class RadioComposable {
    private RadioComposable() {}

    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        material.MaterialCopies.tab(selected, onClick, modifier, enabled, text, null, selectedContentColor,
                unselectedContentColor, null, composer, changed, defaults);
    }
}
