/*
 * Shared cubic Bézier easing with control points (0.1, 0.1) and (0, 1).
 */
package app.forum.lambdas;

public abstract class SpringConstants {

  public static final androidx.compose.animation.core.CubicBezierEasing defaultSpring = new androidx.compose.animation.core.CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
