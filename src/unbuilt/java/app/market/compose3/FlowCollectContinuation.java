/*
 * Coroutine continuation that re-enters OfflineTopicSummaryFlow.collect when a suspended collect
 * resumes.
 */
package app.market.compose3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.market.cart.OfflineTopicSummaryFlow;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfflineTopicSummaryFlow flow;

    public FlowCollectContinuation(OfflineTopicSummaryFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
