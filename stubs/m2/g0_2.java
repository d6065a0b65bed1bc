package m2;

/** Facade for the renamed static holder m2.g0_2 (VectorKt.DefaultFillType): a = PathFillType.NonZero as its int, 0. */
public final class g0_2 {
    private g0_2() {}

    public static final int a = 0;
}
