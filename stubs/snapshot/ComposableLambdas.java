package snapshot;

import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.Thread_jvmKt;

/**
 * Facade for the renamed R8 static holder snapshot.ComposableLambdas (app/ui/binding/ActivityBinding kind 26, the R8
 * copy of Compose runtime's SnapshotThreadLocal): sentinel = the empty ThreadMap SnapshotThreadLocal starts from
 * (emptyThreadMap, private there: same size 0 and empty arrays), now() = Thread_jvmKt.currentThreadId().
 */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static final ThreadMap sentinel = new ThreadMap(0, new long[0], new Object[0]);

    public static long now() {
        return Thread_jvmKt.currentThreadId();
    }
}
