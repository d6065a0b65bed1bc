/*
 * Dismisses a screen when the user keeps pulling past the top of its content. Leftover scroll that
 * the content could not use is summed while the ScrollState sits at 0, and onDismiss runs once the
 * sum exceeds threshold. A scroll the other way or the start of a fling resets the sum, so only
 * one continuous pull counts.
 */
package app.ui.common;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;

public final class DismissNestedScrollConnection extends s2.NestedScrollConnectionBridge {
    public float accumulatedOffset;
    public final Function0 onDismiss;
    public final ScrollState scrollState;
    public final float threshold;

    public DismissNestedScrollConnection(ScrollState scrollState, float threshold, Function0 onDismiss) {
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Only the float in the upper 32 bits of the packed offset is read. A negative value from
        // source 1 restarts the count, and 0 is returned, so nothing is consumed.
        if (source == 1 && Float.intBitsToFloat((int) (available >> 32)) < 0.0f) {
            this.accumulatedOffset = 0.0f;
        }
        return 0;
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        this.accumulatedOffset = 0.0f;
        return super.onPreFling(available, continuation);
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (source == 1 && this.scrollState.getValue() == 0 && Float.intBitsToFloat((int) (available >> 32)) > 0.0f) {
            this.accumulatedOffset += Float.intBitsToFloat((int) (available >> 32));
            // The test is strictly greater than. With threshold 100, leftovers of 40, 40 and 30
            // give sums of 40, 80 and 110, and only the third dismisses. The sum is then reset and
            // the whole leftover is reported as consumed.
            if (this.accumulatedOffset > this.threshold) {
                this.onDismiss.invoke();
                this.accumulatedOffset = 0.0f;
                return available;
            }
        }
        return 0;
    }
}
