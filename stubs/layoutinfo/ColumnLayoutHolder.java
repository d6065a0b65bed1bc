package layoutinfo;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed static holder layoutinfo.ColumnLayoutHolder (the same R8 holder as
 * measure.ColumnLayoutHolder under the name app/forum/category/CategoryComposables gives it). Members,
 * from all call sites: onPlaced(modifier, callback) = Modifier.onGloballyPositioned, as the app's
 * drag-sort row FavoritesControlScreen.kt measures its row height
 * (`.onGloballyPositioned { onItemHeightMeasured(it.size.height.toFloat()) }`); the callback is the gap
 * callbacks.ForwardingCallback kind 3.
 */
public final class ColumnLayoutHolder {
    private ColumnLayoutHolder() {}

    /**
     * The raw Function1 is unchecked, unlike the library's typed LayoutCoordinates callback.
     */
    public static Modifier onPlaced(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }
}
