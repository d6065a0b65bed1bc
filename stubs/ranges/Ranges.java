package ranges;

import kotlin.ranges.RangesKt;

/**
 * Facade for the renamed holder ranges.Ranges: coerceIn(value, min, max) hands on to
 * kotlin.ranges.RangesKt.coerceIn(int, int, int).
 */
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
