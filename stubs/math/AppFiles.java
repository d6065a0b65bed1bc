package math;

/**
 * Facade for the renamed R8 holder math.AppFiles: roundToInt(x) = kotlin.math.MathKt.roundToInt(x)
 * (Kotlin's Float.roundToInt()).
 */
public final class AppFiles {
    private AppFiles() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
