package app.background;

import app.action.ActivityEffectHandler;

import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.TwoStepSettingActivity;
import com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity;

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
 * Gap of the project's own, written from its callers: the R8-merged coroutine body that
 * activities and view models launch as new BackgroundTaskCoroutine(target, null, kind).
 * The settings activities' kinds collect their view model's one-shot event flow into the matching
 * ActivityEffectHandler kind (no other file builds those handler kinds):
 * 14 AppSettingsActivity: SettingsViewModel.events -> handler 7 (toasts, navigation);
 * 15 TwoStepCodeGeneratorActivity: TwoStepAuthViewModel2.eventFlow -> handler 8;
 * 16 TwoStepSettingActivity: TwoStepAuthViewModel.events -> handler 9;
 * 20 NotificationSettingsActivity: NotificationSettingsViewModel.errorFlow -> handler 12 (toast).
 * Kinds left out (no file shows their body): 6 (androidx.lifecycle.q_2's blocking await),
 * 17 (HomeViewModel), 19 (RequestWrapper), 23 (OfflineListViewModel), 26 (actions.ContentLambda);
 * they finish at once.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The target is cast according to kind. A kind that does not match its target throws
     * ClassCastException when the body first runs.
     */
    public final Object target;
    public final int kind;
    /**
     * 0 before the first run and 1 once collect has been entered; any other value means resume
     * came before invoke.
     */
    public int label;

    public BackgroundTaskCoroutine(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only target and kind carry over, so every launch starts with label 0.
        return new BackgroundTaskCoroutine(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SharedFlow flow;
        ActivityEffectHandler handler;
        // This switch runs on every entry, including the resume at label 1. The casts and
        // viewModel reads repeat there even though only label 0 uses them.
        switch (this.kind) {
            case 14:
                flow = ((AppSettingsActivity) this.target).viewModel.events;
                handler = new ActivityEffectHandler(7, this.target);
                break;
            case 15:
                flow = ((TwoStepCodeGeneratorActivity) this.target).viewModel.eventFlow;
                handler = new ActivityEffectHandler(8, this.target);
                break;
            case 16:
                flow = ((TwoStepSettingActivity) this.target).viewModel.events;
                handler = new ActivityEffectHandler(9, this.target);
                break;
            case 20:
                flow = ((NotificationSettingsActivity) this.target).viewModel.errorFlow;
                handler = new ActivityEffectHandler(12, this.target);
                break;
            default:
                // Kinds without a body rethrow any failure they were resumed with, otherwise they
                // finish at once with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before collect so that a resume after suspension takes case 1
                // and does not collect again.
                this.label = 1;
                // A shared flow's collect never completes normally; it ends only by cancellation.
                if (flow.collect(handler, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both a direct return from collect and a resume at label 1 end here. This path has no
        // Unit result.
        throw new KotlinNothingValueException();
    }
}
