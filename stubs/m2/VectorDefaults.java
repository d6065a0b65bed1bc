package m2;

/** Facade for the renamed static holder m2.VectorDefaults (VectorKt.DefaultFillType): a = PathFillType.NonZero as its int, 0. */
public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int a = 0;
}
