package nodes;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed R8 outline holder nodes.NodeEnds (one call site, app.qrcode.QrCodeComposables): the
 * tail of inlined layouts, three ends in a row, each true = Composer.endNode() and false = endReplaceableGroup()
 * (the same outline as groups.GroupEnds.endNodes).
 */
public final class NodeEnds {
    private NodeEnds() {}

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endOne(composer, first);
        endOne(composer, second);
        endOne(composer, third);
    }

    private static void endOne(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
