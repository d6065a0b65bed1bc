package maths;

import kotlin.math.MathKt;

/**
 * Facade for the renamed static holder maths.AppFiles (R8 name for kotlin.math's MathKt in the
 * decompiled layout code). Only the member called under this name: roundToInt, handed on to
 * kotlin.math.MathKt.roundToInt (half rounds up; NaN throws).
 */
public final class AppFiles {
    private AppFiles() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
