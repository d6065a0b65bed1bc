package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.TabItems (material3 Tab.kt): tab = Tab(selected, onClick,
 * modifier, enabled, text, selectedContentColor, unselectedContentColor), R8's copy without icon and
 * interactionSource (null; the caller's default bits for them are set), the same shape as
 * app.background2.p7_2.b, handed on to the Kotlin copy in {@link MaterialCopies#tab}. Caller:
 * SwitchLambdaFunction2 (a pager's tab row).
 */
@SuppressWarnings("rawtypes")
public final class TabItems {
    private TabItems() {}

    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        MaterialCopies.tab(selected, onClick, modifier, enabled, text, null, selectedContentColor,
                unselectedContentColor, null, composer, changed, defaults);
    }
}
