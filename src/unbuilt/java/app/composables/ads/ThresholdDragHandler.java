package app.composables.ads;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import j1.f1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t2.PointerInputChange;

/**
 * Adds positive drag steps to the shared offset and fires once the offset exceeds the threshold.
 * Setting triggered makes later steps a no-op until the release action clears it.
 */
public final class ThresholdDragHandler implements Function2 {
    public final float $threshold;
    public final Function0 $onReached;
    public final a1_2 $triggered;
    public final f1_2 $offset;

    public ThresholdDragHandler(float f, a1_2 triggered, f1_2 offset, Function0 function0) {
        this.$threshold = f;
        this.$onReached = function0;
        this.$triggered = triggered;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        PointerInputChange change = (PointerInputChange) obj;
        float dragAmount = (Float) o;
        change.getClass();
        if (!((Boolean) this.$triggered.getValue()).booleanValue()) {
            if (dragAmount > 0.0f) {
                this.$offset.j(this.$offset.i() + dragAmount);
                if (this.$offset.i() > this.$threshold) {
                    this.$onReached.invoke();
                    this.$triggered.setValue(Boolean.TRUE);
                }
            } else if (dragAmount < 0.0f) {
                this.$offset.j(0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
