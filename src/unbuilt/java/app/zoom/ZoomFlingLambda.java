/*
 * A suspend lambda that, run with a coroutine scope, starts child animations on a shared ZoomState
 * and returns Unit without waiting for them. invoke builds a fresh copy through create, which
 * stores the scope, and runs invokeSuspend on it at once. The reset branch launches three
 * ResetLambda jobs and narrows both offset bounds to zero. The fling branch reads a packed
 * velocity pair from the state's velocityDecay handler and launches one AnimateValueRunner per
 * moving axis.
 */
package app.zoom;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.dispatch4.MultiHandler;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import resets.ResetLambda;

import units.FlingResult;

/**
 * switching 0 resets zoom and both offsets. Any other value flings the offsets using the tracked
 * velocity.
 */
public final class ZoomFlingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving coroutine scope. invokeSuspend launches every child job in
     * it.
     */
    public Object scope;
    /**
     * Only 0 picks the reset branch.
     */
    public final int $switching;
    public final ZoomState this$0;

    public ZoomFlingLambda(ZoomState zoomState, Continuation continuation, int switching) {
        super(2, continuation);
        this.$switching = switching;
        this.this$0 = zoomState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy must keep the same switching value, or a restarted lambda would run the other
        // branch.
        switch (this.$switching) {
            case 0:
                ZoomFlingLambda zoomFlingLambda = new ZoomFlingLambda(this.this$0, continuation, 0);
                zoomFlingLambda.scope = value;
                return zoomFlingLambda;
            // Any nonzero mode, negatives included, becomes 1 in the copy, and invokeSuspend
            // treats every nonzero value alike.
            default:
                ZoomFlingLambda zoomFlingLambda2 = new ZoomFlingLambda(this.this$0, continuation, 1);
                zoomFlingLambda2.scope = value;
                return zoomFlingLambda2;
        }
    }

    /**
     * Both cases do the same thing. Every branch of invokeSuspend returns Unit, so returning unit
     * directly gives the same value as its result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int switching = this.$switching;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (switching) {
            case 0:
                ZoomFlingLambda zoomFlingLambda = (ZoomFlingLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                zoomFlingLambda.invokeSuspend(unit);
                return unit;
            default:
                ZoomFlingLambda zoomFlingLambda2 = (ZoomFlingLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                zoomFlingLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.$switching) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                d_2.G(outcome);
                ZoomState zoomState = this.this$0;
                // Each offset's bounds shrink to 0..0, so the offset animations can only settle at
                // zero.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetLambda(zoomState, null, 1));
                zoomState.offsetXAnimation.updateBounds(new Float(0.0f), new Float(0.0f));
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetLambda(zoomState, null, 2));
                zoomState.offsetYAnimation.updateBounds(new Float(0.0f), new Float(0.0f));
                // The third reset is launched after both bounds are set. None of the three jobs is
                // joined, so this branch returns before any of them finishes.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetLambda(zoomState, null, 3));
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                d_2.G(outcome);
                ZoomState zoomState2 = this.this$0;
                MultiHandler handler = zoomState2.velocityDecay;
                handler.getClass();
                // Both axes pass Float.MAX_VALUE as the limit to computeMaxVelocity.
                float maxValue = Float.MAX_VALUE;
                // The packed result is read through FlingResult.getX and getY. The whole long goes
                // to both runners, which pick their axis by mode, 2 for X and 3 for Y.
                long computeMaxVelocity = handler.computeMaxVelocity(e_2.i(maxValue, maxValue));
                // An axis with exactly zero velocity gets no animation, so that offset is left
                // where it is.
                if (FlingResult.getX(computeMaxVelocity) != 0.0f) {
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateValueRunner(zoomState2, computeMaxVelocity, null, 2));
                }
                // The two checks are independent, so a diagonal fling launches both runners and a
                // purely horizontal one launches only the X runner.
                if (FlingResult.getY(computeMaxVelocity) != 0.0f) {
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateValueRunner(zoomState2, computeMaxVelocity, null, 3));
                }
                // The runners are not joined, so flinging goes on after this returns.
                return Unit.INSTANCE;
        }
    }
}
