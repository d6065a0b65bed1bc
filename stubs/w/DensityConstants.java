// Facade for the renamed Compose static holder w.DensityConstants (androidx.compose.animation's spline fling
// constants). Only the member read: DEFAULT_SCALE, the platform fling friction that SplineBasedFloatDecayAnimationSpec
// builds its FlingCalculator with (SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction()).
package w;

public final class DensityConstants {
    public static final float DEFAULT_SCALE =
            androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();

    private DensityConstants() {
    }
}
