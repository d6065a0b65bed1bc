/*
 * Suspension frame for ZoomKt.flingStepA. invokeSuspend stores the resumed outcome, sets the top
 * bit of label, and re-enters flingStepA with this frame.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlingStepAContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FlingStepAContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ZoomKt.flingStepA(null, this);
    }
}
