// Facade for the renamed Compose static holder w.FlingConstants (androidx.compose.animation.FlingCalculatorKt).
// Only the member read: DECELERATION_RATE, FlingCalculator's private DecelerationRate, written as the library
// defines it (ln 0.78 / ln 0.9): its only accessor is synthetic, which javac does not let Java call.
package w;

public final class FlingConstants {
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
