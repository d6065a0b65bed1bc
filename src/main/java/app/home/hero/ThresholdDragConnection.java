/*
 * Watches nested scrolling and fires a callback once enough downstream scroll has piled up. For
 * source 1, onPostScroll adds the float in the high word of its third argument to accumulated.
 * When the sum passes threshold it invokes onThreshold, resets the sum and reports that argument
 * as consumed. A negative pre-scroll value in that word, or any pre-fling, also clears the sum, so
 * only an unbroken run counts.
 */
package app.home.hero;

public final class ThresholdDragConnection extends s2.NestedScrollConnectionBridge {
    /**
     * Running sum shared by all three callbacks; each threshold hit resets it to zero.
     */
    public float accumulated;
    public final float threshold;
    public final kotlin.jvm.functions.Function0 onThreshold;

    public ThresholdDragConnection(float threshold, kotlin.jvm.functions.Function0 onThreshold) {
        this.threshold = threshold;
        this.onThreshold = onThreshold;
    }

    @Override
    public final long onPreScroll(int n, long l) {
        // a negative delta in the high word restarts the accumulation
        if (n == 1 && Float.intBitsToFloat((int) (l >> 32)) < 0.0f) {
            this.accumulated = 0.0f;
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long l, kotlin.coroutines.Continuation continuation) {
        this.accumulated = 0.0f;
        return super.onPreFling(l, continuation);
    }

    /**
     * Example with threshold 100 and high-word values 40, 40, 30: the sums are 40, 80 and 110, so
     * the third call invokes onThreshold, resets the sum and returns l2, and the first two return
     * 0. Other sources never change the sum.
     */
    @Override
    public final long onPostScroll(int n, long l, long l2) {
        if (n == 1) {
            float f = this.accumulated;
            this.accumulated = Float.intBitsToFloat((int) (l2 >> 32)) + f;
            if (accumulated > threshold) {
                onThreshold.invoke();
                accumulated = 0.0f;
                return l2;
            }
        }
        return 0L;
    }


}
