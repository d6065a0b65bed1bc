package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder app.background2.ExpandableBox (one caller, app/topiclist/ads/WidgetLambda kind 1,
 * the restart lambda of the call): show = material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content),
 * the (Boolean, (Boolean) -> Unit, Modifier, scope content) composable the project's own SignUpScreen.kt uses; R8 dropped its
 * $default int (the restart passes every argument), so it goes as 0; $changed passes through.
 */
public final class ExpandableBox {
    private ExpandableBox() {}

    public static void show(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
            Composer composer, int changed) {
        androidx.compose.material3.ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier,
                content, composer, changed, 0);
    }
}
