package app.settings;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Gap class: the coroutine block LaunchAction starts when a tab is tapped. It scrolls the pager to
 * the tapped page with the default animation and finishes when the pager settles there. All
 * modes the callers pass (0 and 3; 2 from functions.DispatchLambda case 25, where the decompiled
 * caller names it PageScrollAction) do this.
 */
public final class LaunchedBlock implements Function2 {

    public final PagerState state;
    public final int index;
    public final int mode;

    /**
     * The continuation is not kept, since each invoke gets its own. mode is stored but never
     * changes what invoke does.
     */
    public LaunchedBlock(PagerState state, int index, Continuation continuation, int mode) {
        this.state = state;
        this.index = index;
        this.mode = mode;
    }

    /**
     * Returns whatever animateScrollToPage returns, COROUTINE_SUSPENDED while the scroll runs. The
     * offset 0.0f stops the page fully aligned, not part-way.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // spring(NoBouncy, Medium) is the animation the pager uses when none is given.
        return state.animateScrollToPage(index, 0.0f,
                AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null), (Continuation) continuation);
    }
}
