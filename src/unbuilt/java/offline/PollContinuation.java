/*
 * Holds the suspended state of OfflineTopicSummaryFlow.emit, which keeps only the resumed result
 * and the label here.
 */
package offline;

import app.market.cart.OfflineTopicSummaryFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfflineTopicSummaryFlow this_OfflineTopicSummaryFlow;

    public PollContinuation(OfflineTopicSummaryFlow offlineTopicSummaryFlow, Continuation continuation) {
        super(continuation);
        this.this_OfflineTopicSummaryFlow = offlineTopicSummaryFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value, so only this continuation's state guides the
        // resumption.
        return this.this_OfflineTopicSummaryFlow.emit(null, this);
    }
}
