package app.composables.ads;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import s2.NestedScrollConnection;

/**
 * Sums the float in the high 32 bits of the packed offset and calls $onThresholdReached once that
 * sum passes $threshold.
 */
public final class ThresholdScrollConnection implements NestedScrollConnection {
    public float accumulatedOffset;
    public final float $threshold;
    public final Function0 $onThresholdReached;

    public ThresholdScrollConnection(float f, Function0 function0) {
        this.$threshold = f;
        this.$onThresholdReached = function0;
    }

    @Override
    public final long I(int i, long j) {
        // When the first argument is 1 and that float is negative, progress is discarded.
        // Returning 0L reports nothing as used.
        if (i == 1 && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
            this.accumulatedOffset = 0.0f;
        }
        return 0L;
    }

    @Override
    public final Object X(long velocity, Continuation continuation) {
        // Resets the sum so the next movement is counted from zero.
        this.accumulatedOffset = 0.0f;
        return new v3.q_2(0L);
    }

    @Override
    public final long j0(int i, long j, long j2) {
        // Accumulates the remaining scroll and fires once the threshold is passed
        if (i == 1) {
            float f = this.accumulatedOffset;
            this.accumulatedOffset = Float.intBitsToFloat((int) (j2 >> 32)) + f;
            // The comparison is strict: a sum equal to the threshold does not fire. Example: with
            // a threshold of 100, deltas of 60 then 50 reach 110 and fire; the sum restarts at 0
            // and j2 is returned whole.
            if (this.accumulatedOffset > this.$threshold) {
                this.$onThresholdReached.invoke();
                this.accumulatedOffset = 0.0f;
                return j2;
            }
        }
        return 0L;
    }
}
