package d1;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;

import w.FlingConstants;

/**
 * Gap class: the fling state of Compose's spline decay (androidx.compose.animation.FlingCalculator) in the shape
 * R8 inlined it into the app's MultiHandler (kind 20): the caller sets the friction (densityScale) and the physical
 * coefficient (flingScale) itself, which the real class only takes through its constructor. The sums are
 * FlingCalculator's: the spline deceleration from AndroidFlingSpline, the fling as FlingCalculator.FlingInfo.
 */
public final class DecayState {

    public float densityScale;

    public float flingScale;

    /** FlingCalculator's spline deceleration: ln(0.35 * |velocity| / (friction * coefficient)). */
    public double logRatio(float velocity) {
        // Set both fields first. Their product is the divisor inside the logarithm, so a zero
        // product makes the result infinite.
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, densityScale * flingScale);
    }

    /** FlingCalculator.flingInfo: the fling's initial velocity, distance and duration in milliseconds. */
    public FlingCalculator.FlingInfo segmentAt(float velocity) {
        double l = logRatio(velocity);
        // Both results are exponentials of l: distance is scale times exp(rate / (rate − 1) · l),
        // and duration is 1000 · exp(l / (rate − 1)) ms.
        double decelMinusOne = FlingConstants.DECELERATION_RATE - 1.0;
        return new FlingCalculator.FlingInfo(velocity,
                (float) (densityScale * flingScale * Math.exp(FlingConstants.DECELERATION_RATE / decelMinusOne * l)),
                (long) (1000.0 * Math.exp(l / decelMinusOne)));
    }
}
