package x0;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the R8-merged class x0.k, kind 7 (the only one called): the pager's SnapLayoutInfoProvider,
 * foundation's internal PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state, snapDistance,
 * calculateFinalSnappingBound), built here in Java and handed on to for both members.
 */
public final class k implements SnapLayoutInfoProvider {
    private final SnapLayoutInfoProvider provider;

    public k(PagerState state, Function3 calculateFinalSnappingBound, PagerSnapDistance snapDistance, int kind) {
        this.provider = PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state, snapDistance, calculateFinalSnappingBound);
    }

    @Override
    public float calculateApproachOffset(float velocity, float decayOffset) {
        return provider.calculateApproachOffset(velocity, decayOffset);
    }

    @Override
    public float calculateSnapOffset(float velocity) {
        return provider.calculateSnapOffset(velocity);
    }
}
