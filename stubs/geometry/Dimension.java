package geometry;

/**
 * Facade for the renamed static holder geometry.Dimension (Compose's geometry Size helpers, which
 * take and return the packed Size as a long). times(factor, size) is Size.times(factor): both
 * packed floats (width in the high 32 bits, height in the low) scaled by factor and packed again;
 * isEqual(a, b) is Size.equals on two packed sizes. Written in Java on the packed value because the
 * Size constructor from a packed long is internal to Compose.
 */
public final class Dimension {
    private Dimension() {}

    public static long times(float factor, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * factor;
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) * factor;
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
