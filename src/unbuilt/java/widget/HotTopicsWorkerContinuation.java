/*
 * Resumes a suspending call in HotTopicsWidgetWorker: it stores the resumed value, flags its state
 * and passes itself back to the worker's a method.
 */
package widget;

import com.valnolio.android.forum.widget.hot.HotTopicsWidgetWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotTopicsWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final HotTopicsWidgetWorker worker;

    public HotTopicsWorkerContinuation(HotTopicsWidgetWorker hotTopicsWidgetWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = hotTopicsWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags that the call is being resumed; the lower bits of state are
        // kept as they were.
        this.state |= Integer.MIN_VALUE;
        return this.worker.a(this);
    }
}
