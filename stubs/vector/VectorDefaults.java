package vector;

/** Facade for the renamed static holder vector.VectorDefaults (VectorKt.DefaultFillType): defaultFillType = PathFillType.NonZero as its int, 0. */
public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int defaultFillType = 0;
}
