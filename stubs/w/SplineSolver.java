// Facade for the renamed Compose static holder w.SplineSolver (androidx.compose.animation.AndroidFlingSpline).
// Only the member called: solve(time) = AndroidFlingSpline.INSTANCE.flingPosition(time), the spline's distance and
// velocity coefficients at that fraction of the fling.
package w;

import androidx.compose.animation.AndroidFlingSpline;

public final class SplineSolver {
    private SplineSolver() {
    }

    public static AndroidFlingSpline.FlingResult solve(float time) {
        return AndroidFlingSpline.INSTANCE.flingPosition(time);
    }
}
