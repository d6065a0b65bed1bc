/*
 * End-of-gesture callback: it fires onReached if the offset is past the threshold while triggered
 * is still false, then resets both shared states so the next gesture starts from zero and
 * untriggered.
 */
package app.composables.ads;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class ThresholdReleaseAction implements Function0 {
    public final float $threshold;
    public final Function0 $onReached;
    public final MutableState $triggered;
    public final MutableFloatState $offset;

    public ThresholdReleaseAction(float f, MutableState triggered, MutableFloatState offset, Function0 function0) {
        this.$threshold = f;
        this.$onReached = function0;
        this.$triggered = triggered;
        this.$offset = offset;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.$triggered.getValue()).booleanValue() && this.$offset.getFloatValue() > this.$threshold) {
            this.$onReached.invoke();
        }
        // The reset runs on every call, whether or not onReached fired.
        this.$offset.setFloatValue(0.0f);
        this.$triggered.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
