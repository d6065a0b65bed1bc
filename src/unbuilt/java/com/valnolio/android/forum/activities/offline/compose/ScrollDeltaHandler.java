/*
 * A Function1 whose behaviour is fixed by the constructor that built it. Mode 0 shifts a float
 * state by each scroll delta and clamps the result. Mode 1 drives a Compose Transition from frame
 * timestamps, using scale as the divisor for elapsed time.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;

public final class ScrollDeltaHandler implements kotlin.jvm.functions.Function1 {
    public final float scale;
    public final Object target;
    public final int mode;

    public ScrollDeltaHandler(float f, MutableFloatState mutableFloatState) {
        this.mode = 0;
        this.scale = f;
        this.target = mutableFloatState;
    }

    public ScrollDeltaHandler(androidx.compose.animation.core.Transition transition, float f) {
        this.mode = 1;
        this.target = transition;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                float floatValue = (Float) obj;
                // Subtracting the delta means a positive delta moves the value toward -scale and a
                // negative one moves it back toward 0. For example, with scale 56, value -10 and
                // delta 20 the result is -30, and a further delta of 40 clamps it at -56.
                mutableFloatState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(mutableFloatState.getFloatValue() - floatValue, -this.scale, 0.0f));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.core.Transition transition = (androidx.compose.animation.core.Transition) this.target;
                long longValue = (Long) obj;
                boolean finished = transition.isSeeking();
                long startTime = transition.getStartTimeNanos$animation_core();
                if (!finished) {
                    // Long.MIN_VALUE marks a transition that has not started, so the first frame's
                    // timestamp becomes its start time.
                    if (startTime == Long.MIN_VALUE) {
                        startTime = longValue;
                        transition.onTransitionStart$animation_core(longValue);
                    }
                    long scale = longValue - startTime;
                    float f = this.scale;
                    if (f != 0.0f) {
                        // Elapsed nanoseconds are divided by scale and rounded, so 32,000,000 at
                        // scale 2 gives 16,000,000. A zero scale keeps the raw elapsed time.
                        scale = kotlin.math.MathKt.roundToLong(((double) scale) / f);
                    }
                    // Only a transition with no parent sets its own play time.
                    if (transition.getParentTransition() == null) {
                        transition.setPlayTimeNanos(scale);
                    }
                    transition.onFrame$animation_core(scale, f == 0.0f);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
