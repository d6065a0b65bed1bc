package app.ui.compose;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.valnolio.android.forum.market.qna.QNAActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Gap of the project's own, written from its one caller: the R8 suspend lambda that
 * QNAActivity.onCreate launches on its lifecycle scope as LoadSuspendLambda(this, null, 1).
 * Same shape as the first-commit Kotlin app/market/orders/LifecycleStateCollector.kt: kind 1 runs
 * kind 0 through repeatOnLifecycle(STARTED); kind 0 collects QaViewModel.eventFlow, the messages
 * QaActionObserver emits when a question or answer fails, and shows each as a long Toast, as the
 * market fragments' String events do (ActivityEffectHandler kind 2).
 */
public final class LoadSuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final QNAActivity activity;
    public final int kind;

    /**
     * The continuation argument is not kept; each invoke receives its own.
     */
    public LoadSuspendLambda(QNAActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Kind 1 runs collection through repeatOnLifecycle, with a fresh kind 0 instance each time.
     * Kind 0 collects eventFlow until it is cancelled. Every kind other than 0 behaves as kind 1.
     */
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        QNAActivity activity = this.activity;
        if (this.kind == 0) {
            return activity.viewModel.eventFlow.collect(new FlowCollector<Object>() {
                @Override
                public Object emit(Object message, Continuation<? super Unit> completion) {
                    Toast.makeText(activity, (String) message, Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
            }, continuation);
        }
        // The collector runs only while the activity is at least STARTED; it is cancelled below
        // that state and started again when the activity returns to it.
        return RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.STARTED,
                new LoadSuspendLambda(activity, null, 0), continuation);
    }
}
