package snapshot;

import androidx.compose.runtime.internal.Thread_androidKt;

/**
 * Facade for the renamed R8 static holder snapshot.Unset (app/ui/binding/ActivityBinding kind 26, the R8 copy of
 * Compose runtime's SnapshotThreadLocal): id = the main thread's id, Thread_androidKt.getMainThreadId().
 */
public final class Unset {
    private Unset() {}

    public static final long id = Thread_androidKt.getMainThreadId();
}
