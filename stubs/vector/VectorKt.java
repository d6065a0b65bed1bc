package vector;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/** Facade for the renamed static holder vector.VectorKt (androidx.compose.ui.graphics.vector.VectorKt): EmptyPath. */
public final class VectorKt {
    private VectorKt() {}

    public static final List<PathNode> EmptyPath = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
}
