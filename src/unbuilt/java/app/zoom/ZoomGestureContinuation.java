/*
 * Suspension frame for ZoomKt.zoomGesture. The J$, I$ and L$ fields keep a long, an int and nine
 * references: seven callbacks and two PointerChange values. p$ holds the PointerInputScope.
 * invokeSuspend records the outcome, sets the top bit of label, and calls zoomGesture again with
 * null arguments and this frame.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import pointer.PointerChange;
import pointer.PointerInputScope;

public final class ZoomGestureContinuation extends ContinuationImpl {
    public long J$0;
    public int I$0;
    public Function0 L$0;
    public Function0 L$1;
    public Function2 L$2;
    public Function4 L$3;
    public Function1 L$4;
    public Function1 L$5;
    public Function1 L$6;
    public PointerChange L$7;
    public PointerChange L$8;
    public int label;
    public PointerInputScope p$;
    public Object result;

    public ZoomGestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ZoomKt.zoomGesture(null, null, null, null, null, null, null, null, this);
    }
}
