package app.compose.session;

import continuations.SuspendLambda;

public interface SessionCollector {
    /**
     * May return COROUTINE_SUSPENDED. Otherwise it completes with Unit.
     */
    Object collect(SessionSource sessionSource, SuspendLambda suspendLambda);
}
