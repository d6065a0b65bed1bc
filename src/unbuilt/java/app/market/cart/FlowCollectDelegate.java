/*
 * Wraps an upstream Flow so that each collection sends values through a new
 * OfflineTopicSummaryFlow built around the downstream collector. The mode is 0 for variant 0 and 2
 * for any other variant.
 */
package app.market.cart;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectDelegate implements Flow {

    public final int variant;
    public final Flow upstream;

    public FlowCollectDelegate(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (variant) {
            case 0:
                OfflineTopicSummaryFlow wrapper = new OfflineTopicSummaryFlow(collector, 0);
                // Nothing runs until collect is called, and each call builds its own wrapper.
                Object bCollect = this.upstream.collect(wrapper, continuation);
                // When upstream suspends, the COROUTINE_SUSPENDED marker is returned as is so the
                // caller suspends too; any other result means collection finished, and Unit is
                // returned.
                if (bCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bCollect;
                }
                return Unit.INSTANCE;
            default:
                OfflineTopicSummaryFlow wrapper2 = new OfflineTopicSummaryFlow(collector, 2);
                Object bCollect2 = this.upstream.collect(wrapper2, continuation);
                if (bCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bCollect2;
                }
                return Unit.INSTANCE;
        }
    }
}
