/*
 * Collects a flow of numbers for a lazy grid. Each value is narrowed to an int and passed with the
 * grid state to x_2.f, and the collector suspends while that call does. All three classId branches
 * are identical.
 */
package actions;

import i0.x_2;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntSuspendCallback implements FlowCollector {
    public final int classId;
    public final LazyGridState state;

    public IntSuspendCallback(LazyGridState state, int i) {
        classId = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (classId) {
            case 0:
                // A non-Number value throws ClassCastException, and intValue truncates, so 7.9
                // becomes 7.
                Object f = x_2.f(this.state, ((Number) obj).intValue(), continuation);
                // The suspension marker is returned unchanged so the coroutine can resume later.
                // Any other result becomes Unit.
                return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
            case 1:
                Object f2 = x_2.f(this.state, ((Number) obj).intValue(), continuation);
                return f2 == CoroutineSingletons.COROUTINE_SUSPENDED ? f2 : Unit.INSTANCE;
            default:
                Object f3 = x_2.f(this.state, ((Number) obj).intValue(), continuation);
                return f3 == CoroutineSingletons.COROUTINE_SUSPENDED ? f3 : Unit.INSTANCE;
        }
    }
}
