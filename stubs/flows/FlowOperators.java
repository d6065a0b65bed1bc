package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Facade for the renamed static holder flows.FlowOperators: kotlinx.coroutines.flow operators that R8
 * merged, called state-machine style (the caller passes itself as the Continuation), which Kotlin source
 * can only do through Java. Members, from all call sites in src/unbuilt (androidx/lifecycle/m0_2.kt):
 * distinctUntilChanged, collectLatest, first(predicate), collect(flow, collector) = Flow.collect, and NO_VALUE (the shared-flow "no initial value"
 * marker that stateIn's reset compares against).
 */
public final class FlowOperators {
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    private FlowOperators() {}

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
