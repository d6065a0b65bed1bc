/*
 * Watches nested scrolling around a pager so that dragging past the start of its first page fires
 * a callback. onPostScroll adds the horizontal part of the leftover scroll to offset. Once offset
 * exceeds threshold, it invokes onOverscroll, resets offset and consumes the leftover. onPreScroll
 * and onPreFling reset offset, so only one uninterrupted drag counts toward the threshold.
 */
package app.offline.compose;

import androidx.compose.foundation.pager.PagerState;

public final class DragOffsetTracker extends s2.NestedScrollConnectionBridge {

    /**
     * Running sum of leftover horizontal scroll, shared by all three callbacks and cleared
     * whenever the sum is reset.
     */
    public float offset;
    public final PagerState scrollState;
    public final float threshold;
    public final kotlin.jvm.functions.Function0 onOverscroll;


    public DragOffsetTracker(final androidx.compose.foundation.pager.PagerState scrollState, final float threshold, final kotlin.jvm.functions.Function0 onOverscroll) {
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.onOverscroll = onOverscroll;
    }

    @Override
    public final long onPreScroll(final int n, final long packedValue) {
        final float n2 = 0.0f;
        // The upper 32 bits of the packed value, read as a float, give the horizontal component. A
        // negative one in a source-1 scroll clears the sum, and nothing is consumed.
        if (n == 1 && Float.intBitsToFloat((int)(packedValue >> 32)) < 0.0f) {
            this.offset = n2;
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(final long n, final kotlin.coroutines.Continuation continuation) {
        this.offset = 0.0f;
        return super.onPreFling(n, continuation);
    }

    @Override
    public final long onPostScroll(final int n, final long packedValue, final long n2) {
        // Accumulates leftover horizontal drag on the first page; past the threshold the callback fires.
        if (n == 1 && this.scrollState.getCurrentPage() == 0) {
            this.offset += Float.intBitsToFloat((int) (n2 >> 32));
            if (this.offset > this.threshold) {
                this.onOverscroll.invoke();
                this.offset = 0.0f;
                // Returning the whole leftover marks it consumed, so the drag that fired the
                // callback goes no further up the chain.
                return n2;
            }
        }
        return 0L;
    }

}
