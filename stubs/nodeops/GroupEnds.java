package nodeops;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder nodeops.GroupEnds: the same R8 outline as groups.GroupEnds.
 * Member used in src/unbuilt (AccountEditScreens): endNodes(composer, true, true, true) closes three nodes,
 * handed on to {@link groups.GroupEnds#endNodes}.
 */
public final class GroupEnds {
    private GroupEnds() {}

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        groups.GroupEnds.endNodes(composer, first, second, third);
    }
}
