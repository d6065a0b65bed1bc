/*
 * Suspension frame for ZoomKt.flingStepC that keeps a PointerInputScope. On resume it records the
 * outcome, sets the top bit of label, and re-enters flingStepC with this frame.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import pointer.PointerInputScope;

public final class FlingStepCContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PointerInputScope state;

    public FlingStepCContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ZoomKt.flingStepC(null, this);
    }
}
