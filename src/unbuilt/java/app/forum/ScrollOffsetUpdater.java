/*
 * Writes a negated, converted offset into a scroll state, choosing the target by `kind`. `invoke`
 * negates `density.a0(offset)`. Kind 0 reaches the target through `getState()` on the scroll
 * behavior; any other kind reaches it through `scrollState.b()`. Either way the field is assigned
 * only when its current value differs.
 */
package app.forum;

import app.background2.j9_2;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TopAppBarScrollBehavior;

import kotlin.jvm.functions.Function0;

import v3.c_2;

public final class ScrollOffsetUpdater implements a_2 {
    public final int kind;
    public final c_2 density;
    public final j9_2 scrollState;
    public final float offset;

    public ScrollOffsetUpdater(c_2 velocityState, j9_2 scrollPosition, float f, int i11) {
        this.kind = i11;
        this.density = velocityState;
        this.scrollState = scrollPosition;
        this.offset = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TopAppBarScrollBehavior listItemState = this.scrollState;
                float f = this.offset;
                float fA0 = -this.density.a0(f);
                TopAppBarState scrollOffset = listItemState.getState();
                // The comparison skips the assignment when the field already holds exactly this
                // value.
                if (scrollOffset.a != fA0) {
                    scrollOffset.a = fA0;
                }
                return kotlin.Unit.INSTANCE;
            default:
                float f2 = this.offset;
                float fA02 = -this.density.a0(f2);
                j9_2 scrollPosition = this.scrollState;
                // Same comparison-then-write as case 0, but `b()` is called on both the read and
                // the write.
                if (scrollPosition.b().a != fA02) {
                    scrollPosition.b().a = fA02;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
