package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Bridge, not project code: Kotlin may not extend kotlin.coroutines.jvm.internal.SuspendLambda
 * (internal in the stdlib, public in bytecode), so R8-merged suspend lambda classes written in Kotlin
 * (androidx/lifecycle/m0_2.kt) extend this public Java subclass instead. Kotlin sees invokeSuspend's
 * argument as a Result value class, while those files take it raw as the bytecode does (Unit on first
 * entry, a value or a Result.Failure on resume): invokeSuspend hands the raw object to invokeSuspendRaw.
 */
public abstract class SuspendLambdaBridge extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBridge(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeSuspendRaw(result);
    }

    public abstract Object invokeSuspendRaw(Object result);
}
