package groups;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed R8 outline holder groups.GroupEnds: the tail of inlined layouts, three ends in a row,
 * each true = Composer.endNode() and false = endReplaceableGroup() (end, endGroups and endNodes are the same
 * outline under the cleaner's names; as shared.SharedUtils.endNodes).
 */
public final class GroupEnds {
    private GroupEnds() {}

    public static void end(Composer composer, boolean first, boolean second, boolean third) {
        endOne(composer, first);
        endOne(composer, second);
        endOne(composer, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first, second, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first, second, third);
    }

    private static void endOne(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
