package util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Facade of the renamed static holder util.MathUtils (R8-merged Kotlin stdlib calls used by the Vpon
 * ad controllers): checkNotNull = Intrinsics.checkNotNull, until = RangesKt.until.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
