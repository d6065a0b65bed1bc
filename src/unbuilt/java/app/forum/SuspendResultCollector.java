package app.forum;

import app.actions.FlowCollector;

public final class SuspendResultCollector extends jz.c_2 {
    public Object result;
    public int resultFlags;
    public final FlowCollector collector;

    public SuspendResultCollector(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.collector.onQueryChanged(null, this);
    }
}
