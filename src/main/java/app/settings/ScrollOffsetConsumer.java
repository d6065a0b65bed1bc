/*
 * Clamps a vertical offset during nested scrolling: before the child scrolls, onPreScroll adds the
 * incoming y delta to the shared offset, limits the sum to the range from minus the maximum offset
 * to zero, stores it, and reports only that change as consumed, never any x.
 */
package app.settings;

import androidx.compose.runtime.MutableFloatState;

public final class ScrollOffsetConsumer extends s2.NestedScrollConnectionBridge {
    public final MutableFloatState maxOffsetState;
    public final MutableFloatState offsetState;

    public ScrollOffsetConsumer(MutableFloatState offsetState, MutableFloatState maxOffsetState) {
        this.offsetState = offsetState;
        this.maxOffsetState = maxOffsetState;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Consumes only the vertical delta that keeps the offset within [-max, 0].
        float targetOffset = Float.intBitsToFloat((int) (available & 4294967295L)) + this.offsetState.getFloatValue();
        float maxOffset = this.maxOffsetState.getFloatValue();
        float consumedX = 0.0f;
        float newOffset = kotlin.ranges.RangesKt.coerceIn(targetOffset, -maxOffset, 0.0f);
        // Example: offset -10, max 50 and a delta of -60 give -70, which is clamped to -50, so -40
        // is consumed.
        float consumedY = newOffset - this.offsetState.getFloatValue();
        this.offsetState.setFloatValue(newOffset);
        return ((long) Float.floatToRawIntBits(consumedX) << 32) | (4294967295L & Float.floatToRawIntBits(consumedY));
    }
}
