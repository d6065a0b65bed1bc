package tree;

import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionModifier;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.WidthModifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder tree.PropertyKeys: the foldIn operations of Glance's
 * findModifier&lt;T&gt; / extractModifier&lt;T&gt; (androidx.glance.GlanceModifier, inline), as R8 kept
 * them for PreferenceHelper's copy of normalizeCompositionTree / updateLambdaActionKeys.
 * FIND_* keep the last element of their type (else the accumulator); EXTRACT_ACTION splits the
 * ActionModifier from the rest of the modifier, as extractModifier does.
 */
public final class PropertyKeys {
    private PropertyKeys() {}

    public static final Function2<Object, GlanceModifier.Element, Object> FIND_WIDTH =
            (acc, element) -> element instanceof WidthModifier ? element : acc;
    public static final Function2<Object, GlanceModifier.Element, Object> FIND_CHILD_WIDTH = FIND_WIDTH;
    public static final Function2<Object, GlanceModifier.Element, Object> FIND_HEIGHT =
            (acc, element) -> element instanceof HeightModifier ? element : acc;
    public static final Function2<Object, GlanceModifier.Element, Object> FIND_CHILD_HEIGHT = FIND_HEIGHT;

    public static final Function2<Object, GlanceModifier.Element, Object> EXTRACT_ACTION = (acc, element) -> {
        Pair pair = (Pair) acc;
        return element instanceof ActionModifier
                ? new Pair(element, pair.getSecond())
                : new Pair(pair.getFirst(), ((GlanceModifier) pair.getSecond()).then(element));
    };
}
