package tree;

import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionModifier;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder tree.NodeTransform: two lambdas of Glance's
 * normalizeCompositionTree (androidx.glance.appwidget.NormalizeCompositionTreeKt), R8-inlined into
 * PreferenceHelper. TRANSFORM hands on to Glance's own transformTree block
 * (NormalizeCompositionTreeKt$normalizeCompositionTree$1: lazy-list items normalized, then
 * transformBackgroundImageAndActionRipple), which Java source cannot name, so it is looked up once
 * by its class name. HAS_ACTION is the `any { it is ActionModifier }` test of
 * extractModifier&lt;ActionModifier&gt;.
 */
public final class NodeTransform implements Function1<Object, Object> {
    public static final NodeTransform TRANSFORM = new NodeTransform();
    public static final Function1<GlanceModifier.Element, Boolean> HAS_ACTION = element -> element instanceof ActionModifier;

    private static Function1<Object, Object> glanceBlock;

    private NodeTransform() {}

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object view) {
        if (glanceBlock == null) {
            try {
                glanceBlock = (Function1<Object, Object>) Class.forName(
                        "androidx.glance.appwidget.NormalizeCompositionTreeKt$normalizeCompositionTree$1")
                        .getField("INSTANCE").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return glanceBlock.invoke(view);
    }
}
