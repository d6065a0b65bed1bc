/*
 * Starts a `LaunchedBlock` coroutine in the given scope for a pager state and page index when
 * invoked, returning `Unit` at once without waiting for it. `variant` only selects the last
 * constructor argument handed to `LaunchedBlock`: 0 for variant 0, and 3 for any other value.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

public final class LaunchAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState state;
    /**
     * Page index handed unchanged to the launched block.
     */
    public final int index;

    public LaunchAction(CoroutineScope scope, PagerState state, int index, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                LaunchedBlock block = new LaunchedBlock(state, index, null, 0);
                // Default start schedules the block right away in the scope's context; any failure
                // surfaces through that scope, not from this call.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                break;
            default:
                LaunchedBlock block2 = new LaunchedBlock(state, index, null, 3);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block2);
                break;
        }
        return Unit.INSTANCE;
    }
}
