package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Gap class, written from its caller OfflineSliderContent: the page slider's onValueChangeFinished.
 * It captures count, both callbacks and the slider state; as the two option buttons beside it
 * (OfflineComposeCallback) do, it hands the chosen page to onValue and then runs onDone. The page is the
 * one the slider's label shows: the truncated slider value clamped to 1..count.
 */
public final class SliderFinishCallback implements Function0 {
    public final int count;
    public final Function1 onValue;
    public final Function0 onDone;
    public final MutableFloatState slider;

    public SliderFinishCallback(int count, Function1 onValue, Function0 onDone, MutableFloatState slider) {
        this.count = count;
        this.onValue = onValue;
        this.onDone = onDone;
        this.slider = slider;
    }

    @Override
    public final Object invoke() {
        // The float is truncated and then clamped to 1..count, so 3.8 gives 3 and 0.4 gives 1. A
        // count below 1 makes coerceIn throw.
        this.onValue.invoke(Integer.valueOf(RangesKt.coerceIn((int) this.slider.getFloatValue(), 1, this.count)));
        // Runs after onValue, so onDone sees the chosen page already applied.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
