package vector;

/** Facade for the renamed static holder vector.PathDefaults (VectorKt.DefaultFillType): FILL_TYPE = PathFillType.NonZero as its int, 0. */
public final class PathDefaults {
    private PathDefaults() {}

    public static final int FILL_TYPE = 0;
}
