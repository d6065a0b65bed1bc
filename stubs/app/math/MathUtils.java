package app.math;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ranges.RangesKt;

/**
 * Facade for the renamed static holder app.math.MathUtils (R8 merged static helpers of several
 * libraries and of the app into it). Members here, from all their call sites in src/unbuilt:
 * <ul>
 * <li>{@code coerceAtLeast(value, minimum)}: Kotlin's {@code RangesKt.coerceAtLeast(int, int)}
 * (ConstantProvider kind 18 raises the current year to at least 2003).</li>
 * <li>{@code loginIcon}: a field R8 moved here that caches the ImageVector MenuItemContent kind 19 builds
 * (Icons.AutoMirrored.Filled.Login's path, built on first use).</li>
 * </ul>
 */
public final class MathUtils {
    public static ImageVector loginIcon;

    private MathUtils() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
