package app.market.cart;

import kotlin.Unit;

import g00.g_2;
import g00.h_2;
import g00.i0_2;

import kotlin.coroutines.Continuation;

import iz.CoroutineSingletons;

/**
 * Flow that collects upstream through an OfflineTopicSummaryFlow wrapper around the caller's
 * collector. Variant 0 builds the wrapper with 0, and every other variant builds it with 2.
 */
public final class FlowCollectDelegate implements g_2 {

    public final int variant;
    public final i0_2 upstream;

    public FlowCollectDelegate(i0_2 flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override
    public final Object b(h_2 collector, Continuation continuation) {
        switch (variant) {
            case 0:
                OfflineTopicSummaryFlow wrapper = new OfflineTopicSummaryFlow(collector, 0);
                Object bCollect = this.upstream.b(wrapper, continuation);
                // A suspended marker must go back unchanged so the caller can resume later.
                // Otherwise collection has finished and Unit is the result.
                if (bCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bCollect;
                }
                return Unit.INSTANCE;
            default:
                OfflineTopicSummaryFlow wrapper2 = new OfflineTopicSummaryFlow(collector, 2);
                Object bCollect2 = this.upstream.b(wrapper2, continuation);
                if (bCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bCollect2;
                }
                return Unit.INSTANCE;
        }
    }
}
