package runtime;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Facade for the renamed static holder runtime.SnapshotSupport: Compose runtime top-level calls that R8
 * merged. Members, from all call sites in src/unbuilt (androidx/lifecycle/m0_2.kt): snapshotFlow(block)
 * = androidx.compose.runtime.snapshotFlow; frameClock(context) = the context's monotonicFrameClock;
 * withFrameNanos(clock, onFrame) = MonotonicFrameClock.withFrameNanos, state-machine style (the caller passes
 * itself as the Continuation).
 */
public final class SnapshotSupport {
    private SnapshotSupport() {}

    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static Object withFrameNanos(MonotonicFrameClock clock, Function1 onFrame, Continuation continuation) {
        return clock.withFrameNanos(onFrame, continuation);
    }
}
