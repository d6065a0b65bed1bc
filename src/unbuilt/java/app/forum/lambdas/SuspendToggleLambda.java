/*
 * Suspend lambda with one Boolean argument; kind selects its effect. create copies target and kind
 * into a fresh instance and stores the Boolean in enabled. invoke builds that instance, runs
 * invokeSuspend once with Unit and returns Unit without checking for suspension. Kind 0 calls a()
 * on its f1.e9_2 target only when enabled is false. Any other kind passes its Context,
 * RescheduleReceiver.class and enabled to q8.g_2.a.
 */
package app.forum.lambdas;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {


    public final int kind;
    public final Object target;
    /**
     * Set only on instances returned by create; an instance built directly by the constructor
     * keeps false.
     */
    public boolean enabled;

    public SuspendToggleLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SuspendToggleLambda sourcecontinuation = new SuspendToggleLambda((f1.e9_2) target, continuation, 0);

                // The Boolean cast throws ClassCastException if the argument is not a Boolean.
                sourcecontinuation.enabled = ((Boolean) obj).booleanValue();
                return sourcecontinuation;
            default:
                SuspendToggleLambda sourcecontinuation1 = new SuspendToggleLambda((Context) target, continuation, 1);

                sourcecontinuation1.enabled = ((Boolean) obj).booleanValue();
                return sourcecontinuation1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int kind1 = this.kind;
        ((Boolean) obj).booleanValue();
        Continuation p2 = (Continuation) completion;
        switch (kind1) {
            case 0:
                // create runs on this instance, so the work happens on the copy, and this
                // instance's enabled is left untouched.
                SuspendToggleLambda sourcecontinuation = (SuspendToggleLambda) create((Boolean) obj, p2);
                Unit unit = Unit.INSTANCE;
                sourcecontinuation.invokeSuspend(unit);
                return unit;
            default:
                SuspendToggleLambda sourcecontinuation1 = (SuspendToggleLambda) create((Boolean) obj, p2);
                Unit unit1 = Unit.INSTANCE;
                sourcecontinuation1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind1 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object targetObject = target;
        switch (kind1) {
            case 0:
                com.bumptech.glide.d_2.G(obj);
                if (!this.enabled) {
                    ((f1.e9_2) targetObject).a();
                }
                return unit;
            default:
                com.bumptech.glide.d_2.G(obj);

                boolean booleanValue = this.enabled;

                Context context = (Context) targetObject;
                q8.g_2.a(context, RescheduleReceiver.class, booleanValue);
                return unit;
        }
    }
}
