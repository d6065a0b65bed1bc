/*
 * Suspension frame for ZoomKt.flingStepB that keeps a FlingState and a PointerInputScope across a
 * suspension. Resuming stores the outcome, sets label's top bit and calls flingStepB again with
 * this frame.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import pointer.PointerInputScope;

public final class FlingStepBContinuation extends ContinuationImpl {
    public FlingState animation;
    public int label;
    public Object result;
    public PointerInputScope state;

    public FlingStepBContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ZoomKt.flingStepB(null, this);
    }
}
