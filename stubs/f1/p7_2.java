package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed R8-shortened material3 holder f1.p7_2 (one call site, OfflineComposeScreen kind 8):
 * b = material3 Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor,
 * unselectedContentColor, interactionSource). R8 dropped the icon and interactionSource slots, which the only
 * caller leaves at their default ($default 488 sets bits 3, 5, 6, 7, 8), while its $changed/$default ints still
 * count all nine slots; this hands them to {@link F1TabIcon#tab} with the dropped slots put back as null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class p7_2 {
    private p7_2() {}

    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        F1TabIcon.tab(selected, onClick, modifier, enabled, text, null, selectedContentColor, unselectedContentColor,
                null, composer, changed, defaults);
    }
}
