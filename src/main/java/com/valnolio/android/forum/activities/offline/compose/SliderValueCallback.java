/*
 * Maps a drag value to a 0..1 fraction and passes it to onValueChange. The position start - offset
 * + value is clamped to [0, range] and divided by range. For example, start 100, offset 20, value
 * 40 and range 200 give 120 / 200 = 0.6, while value -100 clamps to 0. range must not be negative,
 * since coerceIn then throws.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

/**
 * Converts a drag position into a fraction of the range and reports it.
 */
public final class SliderValueCallback implements Function1 {
    public final float start;
    public final float offset;
    public final float range;
    public final Function1 onValueChange;

    public SliderValueCallback(float start, float offset, float range, Function1 onValueChange) {
        this.start = start;
        this.offset = offset;
        this.range = range;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object v) {
        float value = (Float) v;
        float position = this.start - this.offset + value;
        float range = this.range;
        Float fraction = RangesKt.coerceIn(position, 0.0F, range) / range;
        this.onValueChange.invoke(fraction);
        return Unit.INSTANCE;
    }
}
