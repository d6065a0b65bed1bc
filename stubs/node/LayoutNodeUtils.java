// Facade for the renamed static holder node.LayoutNodeUtils, as home/content/ActionCallback calls it
// (its kinds 13/14 are R8 copies of Compose foundation's text nodes' clearTextSubstitution, which invalidates
// measurement, semantics and draw in that order; kind 19 reads a composition local from a modifier node).
// The nodes are Compose's own (internal) classes, so they come in as Object and are used through the public
// node interfaces: invalidateMeasure = invalidateMeasurement, invalidateLayout = invalidateSemantics,
// invalidateDraw = invalidateDraw, readLocal = currentValueOf.
package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static void invalidateMeasure(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }

    public static void invalidateLayout(Object node) {
        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
    }

    public static void invalidateDraw(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static Object readLocal(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }
}
