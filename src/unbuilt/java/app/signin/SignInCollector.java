package app.signin;

import app.action.ActivityEffectHandler;

import com.valnolio.android.forum.activities.signin.SignInActivity;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Gap of the project's own (s9), written from its caller SignInActivity.onCreate, which launches
 * new SignInCollector(activity, null, 1) in its lifecycle scope: kind 1 collects the login view
 * model's one-shot reCAPTCHA events (LoginViewModel.eventFlow) into ActivityEffectHandler kind 17,
 * the sign-in branch that shows, updates or dismisses the challenge dialog (no other file builds
 * that handler kind), as BackgroundTaskCoroutine does for the settings screens. No other kind is
 * constructed.
 */
public final class SignInCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public SignInCollector(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SignInCollector(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignInCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.kind != 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        SharedFlow flow = ((SignInActivity) this.target).viewModel.eventFlow;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A shared flow's collect never completes normally; it ends only by cancellation.
                if (flow.collect(new ActivityEffectHandler(17, this.target), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }
}
