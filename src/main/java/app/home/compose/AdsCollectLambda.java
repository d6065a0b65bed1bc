/*
 * Runs a one-shot coroutine body that calls a stored callback only while a Compose boolean State
 * reads true. invoke makes a fresh copy through create, runs invokeSuspend on that copy, and
 * returns Unit.
 */
package app.home.compose;

import androidx.compose.runtime.State;

public final class AdsCollectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int arity;
    public final kotlin.jvm.functions.Function0 action;
    public final State condition;

    public AdsCollectLambda(kotlin.jvm.functions.Function0 action, State condition, kotlin.coroutines.Continuation continuation, int arity) {
        // The 2 passed up is the parameter count of the Function2 shape: scope and continuation.
        super(2, continuation);
        this.arity = arity;
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Arity 0, 1 and 2 carry over unchanged, and any other value becomes 3. For example, arity
        // 7 yields a copy with arity 3. The value argument is dropped.
        switch (arity) {
            case 0:
                return new AdsCollectLambda(action, condition, continuation, 0);
            case 1:
                return new AdsCollectLambda(action, condition, continuation, 1);
            case 2:
                return new AdsCollectLambda(action, condition, continuation, 2);
            default:
                return new AdsCollectLambda(action, condition, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails this cast. Because invokeSuspend never
        // suspends, the body finishes before Unit is returned.
        AdsCollectLambda lambda = (AdsCollectLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a non-null Boolean, since the cast unboxes it. It is read once per
        // run, so the action fires at most once.
        if ((Boolean) this.condition.getValue()) {
            this.action.invoke();
        }

        return kotlin.Unit.INSTANCE;
    }
}
