package a0;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the R8-merged lambda class a0.i_2 (one class, a switch on kind). Written: kind 11 (AppUtils,
 * R8's inlined PagerDefaults.flingBehavior): the calculateFinalSnappingBound lambda handed to the pager's
 * SnapLayoutInfoProvider, (flingVelocity, lowerBound, upperBound) -> foundation's internal
 * calculateFinalSnappingBound(state, layoutDirection, snapPositionalThreshold = 0.5f (the default), ...).
 * Kinds 4 (ScreenContentLambda) and 16 (ForumComposables) are composable lambdas of the project whose
 * bodies no first-commit file holds: not written here (see the README line of those files).
 */
public final class i_2 implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if (kind == 11) {
            return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound((PagerState) first,
                    (LayoutDirection) second, 0.5f, ((Number) p1).floatValue(), ((Number) p2).floatValue(),
                    ((Number) p3).floatValue());
        }
        // Every kind but 11 throws here, unlike the merged lambda class, which runs a body for
        // each of its kinds.
        throw new UnsupportedOperationException("a0.i_2 kind " + kind + " is not written (project lambda body missing)");
    }
}
