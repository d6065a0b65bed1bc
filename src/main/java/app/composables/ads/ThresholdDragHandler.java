/*
 * Per-drag-event callback that adds positive drag amounts into a shared offset and calls onReached
 * once the offset passes the threshold. It then latches the shared triggered flag so later events
 * are ignored, and ThresholdReleaseAction clears both states.
 */
package app.composables.ads;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ThresholdDragHandler implements Function2 {
    public final float $threshold;
    public final Function0 $onReached;
    public final MutableState $triggered;
    public final MutableFloatState $offset;

    public ThresholdDragHandler(float f, MutableState triggered, MutableFloatState offset, Function0 function0) {
        this.$threshold = f;
        this.$onReached = function0;
        this.$triggered = triggered;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        // change is only null-checked through getClass; it is never consumed here.
        PointerInputChange change = (PointerInputChange) obj;
        float dragAmount = (Float) o;
        change.getClass();
        // While triggered is true nothing changes; with threshold 100, drags of 60 then 50 bring
        // the offset to 110, fire once, and further drags are skipped.
        if (!((Boolean) this.$triggered.getValue()).booleanValue()) {
            if (dragAmount > 0.0f) {
                this.$offset.setFloatValue(this.$offset.getFloatValue() + dragAmount);
                if (this.$offset.getFloatValue() > this.$threshold) {
                    this.$onReached.invoke();
                    this.$triggered.setValue(Boolean.TRUE);
                }
            } else if (dragAmount < 0.0f) {
                this.$offset.setFloatValue(0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
