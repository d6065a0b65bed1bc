/*
 * Pointer-input handler run as a suspending block. Each invocation builds four callbacks that
 * share the same offset and triggered states, including a ThresholdDragHandler and a
 * ThresholdReleaseAction, and hands them to s3.f together with the PointerInputScope. It suspends
 * while s3.f does and returns Unit once that completes.
 */
package app.composables.ads;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.action.ActionSwitch;
import app.forum.lambdas.SwitchLambda;

import app.gesture.i0_2;
import app.gesture.o0_2;
import app.gesture.s3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ThresholdPointerHandler implements PointerInputEventHandler {
    public final MutableFloatState $offset;
    public final MutableState $triggered;
    public final float $threshold;
    public final Function0 $onReached;

    public ThresholdPointerHandler(float f, MutableState triggered, MutableFloatState offset, Function0 function0) {
        this.$offset = offset;
        this.$triggered = triggered;
        this.$threshold = f;
        this.$onReached = function0;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        ThresholdReleaseAction thresholdReleaseAction;
        Object obj;
        CoroutineSingletons coroutineSingletons;
        MutableFloatState offset = this.$offset;
        MutableState triggered = this.$triggered;
        // All four callbacks are built fresh on each invocation but over the same two state
        // objects, so the offset and triggered values remembered in ClickableModifierFactory are
        // what carry progress between them.
        SwitchLambda switchLambda = new SwitchLambda(4, offset, triggered);
        thresholdReleaseAction = new ThresholdReleaseAction(this.$threshold, triggered, offset, this.$onReached);
        ActionSwitch actionSwitch = new ActionSwitch(24, offset, triggered);
        ThresholdDragHandler thresholdDragHandler = new ThresholdDragHandler(this.$threshold, triggered, offset, this.$onReached);
        float spacing = o0_2.a;
        obj = s3.f(pointerInputScope, new i0_2(switchLambda, thresholdDragHandler, thresholdReleaseAction, actionSwitch, null, 1), continuation);
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced with Unit, so the caller sees either
        // COROUTINE_SUSPENDED, meaning the work resumes through continuation, or Unit.
        if (obj != coroutineSingletons) {
            obj = Unit.INSTANCE;
        }
        if (obj == coroutineSingletons) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
