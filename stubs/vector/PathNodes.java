package vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Facade for the renamed static holder vector.PathNodes: CLOSE = PathNode.Close. */
public final class PathNodes {
    private PathNodes() {}

    public static final PathNode CLOSE = PathNode.Close.INSTANCE;
}
