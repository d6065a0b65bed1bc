package vector;

/** Facade for the renamed static holder vector.ImageVectorDefaults (VectorKt.DefaultFillType): DEFAULT_FILL_TYPE = PathFillType.NonZero as its int, 0. */
public final class ImageVectorDefaults {
    private ImageVectorDefaults() {}

    public static final int DEFAULT_FILL_TYPE = 0;
}
