/*
 * Holds a suspended call to StateUpdateCollector.onQueryChanged. When resumed, it stores the
 * result and calls onQueryChanged again, passing itself.
 */
package app.forum;

import app.actions.StateUpdateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int resultLabel;
    public Object result;
    public final StateUpdateCollector repository;

    public LoadContinuation(final StateUpdateCollector repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of resultLabel is set before re-entry, and onQueryChanged gets this same
        // object as its continuation.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.onQueryChanged(null, this);
    }
}
