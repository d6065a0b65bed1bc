package app.tasks2;

import app.config2.MultiModeHandler;

import app.main.TaggedDelegate;

import com.valnolio.android.forum.tools.TaskCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import o.ExecutorHandle;

import rd.i_2;
import rd.q_2;

/**
 * Both tasks run their completion callback on this single shared pool.
 */
public abstract class TaskUtils {
    public static final ExecutorHandle sharedPool = new ExecutorHandle(1);

    /**
     * Returns a task that is completed through one callback shared by both given tasks.
     */
    public static q_2 combine(q_2 first, q_2 second) {
        MultiModeHandler continuation = new MultiModeHandler(15);
        i_2 completionSource =
                new i_2((TaggedDelegate) continuation.b);
        // The same handler and flag go to both tasks, so they share completion state.
        AtomicBoolean oneTaskCompleted = new AtomicBoolean(false);
        TaskCallback combinedHandler = new TaskCallback(completionSource, oneTaskCompleted, continuation, 6);
        first.g(sharedPool, combinedHandler);
        second.g(sharedPool, combinedHandler);
        return completionSource.a;
    }
}
