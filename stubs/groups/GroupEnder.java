package groups;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed R8 outline holder groups.GroupEnder: endGroups(composer, a, b, c) = three ends, each true
 * = Composer.endNode() and false = endReplaceableGroup(), the same outline as groups.GroupEnds.endGroups.
 */
public final class GroupEnder {
    private GroupEnder() {}

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        GroupEnds.endGroups(composer, first, second, third);
    }
}
