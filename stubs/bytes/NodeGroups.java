package bytes;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed R8 outline holder bytes.NodeGroups (one call site, app.profile.ProfileScreenKt): the
 * tail of inlined layouts, three ends in a row, each true = Composer.endNode() and false = endReplaceableGroup()
 * (the same outline as groups.GroupEnds.end).
 */
public final class NodeGroups {
    private NodeGroups() {}

    public static void end(Composer composer, boolean first, boolean second, boolean third) {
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
