/*
 * Continuation for a suspended call to StateUpdateCollector.onQueryChanged; on resume it stores
 * the result and calls that method again with itself as the continuation.
 */
package app.forum;

import app.actions.StateUpdateCollector;

public final class SuspendResultCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final StateUpdateCollector collector;

    public SuspendResultCollector(StateUpdateCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultFlags stay as they
        // were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.collector.onQueryChanged(null, this);
    }
}
