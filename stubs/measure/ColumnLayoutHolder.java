package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed static holder measure.ColumnLayoutHolder: Compose ui.layout statics R8
 * merged into one class. Members, from all call sites:
 * <ul>
 * <li>{@code getRole(measurable)} = {@code LayoutIdKt.getLayoutId} (app.forum.LayoutMeasurePolicy compares it
 * with SliderPart.THUMB/TRACK and with "text", the layoutId values of its children);</li>
 * <li>{@code onLayout(modifier, callback)} = {@code Modifier.onGloballyPositioned} (app.ui.ComposeContentLambda:
 * its callback, StateSetter kind 4, stores the LayoutCoordinates it is handed in a state, the usual
 * onGloballyPositioned use).</li>
 * </ul>
 * (CategoryComposables and TopicListComposables call onPlaced on their own holders layoutinfo.ColumnLayoutHolder
 * and w2.ColumnLayoutHolder, other classes.)
 */
public final class ColumnLayoutHolder {
    private ColumnLayoutHolder() {}

    public static Object getRole(Measurable measurable) {
        return LayoutIdKt.getLayoutId(measurable);
    }

    public static Modifier onLayout(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }
}
