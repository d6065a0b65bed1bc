/*
 * Contract for collecting a session from a SessionSource, with the caller's SuspendLambda passed
 * in as the continuation.
 */
package app.compose.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SessionCollector {
    Object collect(SessionSource sessionSource, SuspendLambda suspendLambda);
}
