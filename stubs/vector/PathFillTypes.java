package vector;

/** Facade for the renamed static holder vector.PathFillTypes (VectorKt.DefaultFillType): NonZero = PathFillType.NonZero as its int, 0. */
public final class PathFillTypes {
    private PathFillTypes() {}

    public static final int NonZero = 0;
}
