package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class, written from its caller OfflineSliderContent: the page slider's onValueChange, created
 * once, which writes each drag position into the slider state (kind 0, the only one any file builds).
 */
public final class SliderStateSetter implements Function1 {
    public final MutableFloatState slider;
    public final int kind;

    public SliderStateSetter(MutableFloatState slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Stores the raw drag value. Truncating and clamping happen only in SliderFinishCallback
        // when the drag ends.
        this.slider.setFloatValue(((Float) value).floatValue());
        return Unit.INSTANCE;
    }
}
