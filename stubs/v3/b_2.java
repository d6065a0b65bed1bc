package v3;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Facade for the renamed static holder v3.b_2 (androidx.compose.ui.unit.ConstraintsKt; v3 =
 * androidx.compose.ui.unit): a = createConstraints (the packed Constraints value), l =
 * throwInvalidConstraintsSizeException.
 */
public final class b_2 {
    private b_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static Void l(int size) {
        return ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }
}
