package vector;

/**
 * Facade for the renamed static holder vector.VectorKt (androidx.compose.ui.graphics.vector.VectorKt). Its one
 * caller (ComposeSlotLambda's "AutoMirrored.Filled.OpenInNew" builder) reads EmptyPath as the int fill type handed
 * to the path, so it is VectorKt.getDefaultFillType() (PathFillType.NonZero), as m2.g0_2.a.
 */
public final class VectorKt {
    private VectorKt() {}

    /**
     * Unlike the library's EmptyPath, which is an empty node list, this holds a fill type.
     */
    public static final int EmptyPath = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
