/*
 * Wraps an upstream Flow and, on collect, collects it through an OfflineTopicSummaryFlow built
 * around the downstream collector, with kind picking its second argument: 0 uses 3, 1 uses 5, any
 * other uses 6.
 */
package offline;

import app.market.cart.OfflineTopicSummaryFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProxyCollector implements Flow {
    public final int kind;
    public final Flow upstream;

    public ProxyCollector(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object b = this.upstream.collect(new OfflineTopicSummaryFlow(collector, 3), continuation);
                // The suspension marker is returned unchanged when upstream suspends, so the
                // caller suspends too; any other result finishes collection with Unit.
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : unit;
            case 1:
                Object b2 = this.upstream.collect(new OfflineTopicSummaryFlow(collector, 5), continuation);
                return b2 == CoroutineSingletons.COROUTINE_SUSPENDED ? b2 : unit;
            default:
                Object b3 = this.upstream.collect(new OfflineTopicSummaryFlow(collector, 6), continuation);
                return b3 == CoroutineSingletons.COROUTINE_SUSPENDED ? b3 : unit;
        }
    }
}
