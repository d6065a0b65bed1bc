/*
 * Continuation object for a suspending call on OfflineTopicSummaryFlow: invokeSuspend records the
 * resumed result, sets the top bit of label, and calls suspendFunction again with null and itself
 * as arguments.
 */
package app.offline;

import app.market.cart.OfflineTopicSummaryFlow;

public final class SuspendCallContinuation extends jz.c_2 {

    public final OfflineTopicSummaryFlow suspendFunction;

    public Object result;
    public int label;

    public SuspendCallContinuation(OfflineTopicSummaryFlow suspendFunction, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(null, this);
    }
}
