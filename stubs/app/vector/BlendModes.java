package app.vector;

/** Facade for the renamed static holder app.vector.BlendModes (VectorKt.DefaultFillType): DEFAULT_FILL_TYPE = PathFillType.NonZero as its int, 0. */
public final class BlendModes {
    private BlendModes() {}

    public static final int DEFAULT_FILL_TYPE = 0;
}
