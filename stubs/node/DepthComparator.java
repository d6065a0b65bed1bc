// Facade for Compose UI's DepthComparator (renamed node.DepthComparator; Kotlin keeps it internal in DepthSortedSet.kt, and Java
// cannot reach it): INSTANCE orders layout nodes the way the library's comparator does, by depth and then by hash code.
package node;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class DepthComparator {
    public static final Comparator<LayoutNode> INSTANCE = (l1, l2) -> {
        int depthDiff = Integer.compare(l1.getDepth$ui(), l2.getDepth$ui());
        if (depthDiff != 0) {
            return depthDiff;
        }
        return Integer.compare(l1.hashCode(), l2.hashCode());
    };

    private DepthComparator() {
    }
}
