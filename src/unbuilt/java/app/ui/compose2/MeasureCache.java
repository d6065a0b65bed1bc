/*
 * Wraps a delegate position calculator with a one-entry memo. b returns the stored result when
 * window size, layout direction and popup content size all equal those of the last call. Otherwise
 * it calls the delegate and overwrites the stored inputs and result. Only these three inputs form
 * the key: anchorBounds is passed to the delegate but never compared.
 */
package app.ui.compose2;

import v3.j_2;
import androidx.compose.ui.unit.IntRect;
import v3.l_2;
import androidx.compose.ui.unit.LayoutDirection;

import z3.c0_2;

/** Reuses the last computed position while the inputs stay the same. */
public final class MeasureCache implements c0_2 {
    public l_2 lastConstraint;
    public LayoutDirection lastLayoutDirection;
    public l_2 lastOtherConstraint;
    /**
     * Null until the first call. While it is null the comparison is skipped and the delegate
     * always runs.
     */
    public j_2 cachedResult;
    public final d8.h_2 delegate;

    public MeasureCache(d8.h_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long b(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        j_2 cached = this.cachedResult;
        if (cached != null) {
            l_2 constraint = this.lastConstraint;
            if ((constraint != null ? l_2.a(constraint.a, windowSize) : false) && this.lastLayoutDirection == layoutDirection) {
                l_2 otherConstraint = this.lastOtherConstraint;
                if (otherConstraint != null ? l_2.a(otherConstraint.a, popupContentSize) : false) {
                    return cached.a;
                }
            }
        }
        // On the first call or any mismatch, the delegate recomputes and all three inputs are
        // recorded.
        long b = this.delegate.b(anchorBounds, windowSize, layoutDirection, popupContentSize);
        this.lastConstraint = new l_2(windowSize);
        this.lastLayoutDirection = layoutDirection;
        this.lastOtherConstraint = new l_2(popupContentSize);
        this.cachedResult = new j_2(b);
        return b;
    }
}
