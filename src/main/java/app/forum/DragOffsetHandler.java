/*
 * Subtracts an integer delta from a shared float state and clamps the result to the range from
 * -maxOffset to 0, so the state works as a bounded, non-positive offset. Both mode values run the
 * same update.
 */
package app.forum;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;

public final class DragOffsetHandler implements Function2 {
    public final int mode;
    public final float maxOffset;
    public final MutableFloatState scrollState;

    public DragOffsetHandler(float f, MutableFloatState mutableFloatState, int i) {
        this.mode = i;
        this.maxOffset = f;
        this.scrollState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Only the second argument, which must be an Integer, is read; the first argument is
        // ignored.
        int intValue2 = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MutableFloatState mutableFloatState = this.scrollState;
                float floatValue = mutableFloatState.getFloatValue();
                // Example with maxOffset 100: a value of -10 and a delta of 5 gives -15, while a
                // delta of -20 gives 10, clamped to 0. coerceIn throws if -maxOffset exceeds 0, so
                // maxOffset must not be negative.
                mutableFloatState.setFloatValue(RangesKt.coerceIn(floatValue - intValue2, -this.maxOffset, 0.0f));
                return unit;
            default:
                MutableFloatState mutableFloatState2 = this.scrollState;
                float floatValue2 = mutableFloatState2.getFloatValue();
                mutableFloatState2.setFloatValue(RangesKt.coerceIn(floatValue2 - intValue2, -this.maxOffset, 0.0f));
                return unit;
        }
    }
}
