package groups;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed R8 outline holder groups.NodeGroups: the same three-ends outline as groups.GroupEnds
 * (each true = Composer.endNode(), false = endReplaceableGroup()) under the cleaner's names endAll
 * (app/settings/FeedItemContent) and endNodes (app/topic/ui/TopicHeader).
 */
public final class NodeGroups {
    private NodeGroups() {}

    public static void endAll(Composer composer, boolean first, boolean second, boolean third) {
        GroupEnds.end(composer, first, second, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        GroupEnds.end(composer, first, second, third);
    }
}
