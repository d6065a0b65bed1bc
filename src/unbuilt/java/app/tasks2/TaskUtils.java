/*
 * combine creates a TaskCompletionSource bound to the cancellation token in the MultiModeHandler's
 * field b. It then registers one TaskCallback as the completion listener on both tasks. The
 * returned task is the source's task, completed through that callback or by the token.
 */
package app.tasks2;

import app.config2.MultiModeHandler;

import app.main.TaggedDelegate;

import com.valnolio.android.forum.tools.TaskCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import o.ExecutorHandle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskUtils {
    /**
     * Executor on which the listeners of every combine call run.
     */
    public static final ExecutorHandle sharedPool = new ExecutorHandle(1);

    /**
     * Returns a task that is completed through one callback shared by both given tasks.
     */
    public static Task combine(Task first, Task second) {
        MultiModeHandler continuation = new MultiModeHandler(15);
        TaskCompletionSource completionSource =
                new TaskCompletionSource(continuation.b);
        AtomicBoolean oneTaskCompleted = new AtomicBoolean(false);
        // One callback object serves both tasks, so the flag and any other state it holds are
        // shared by the two completions.
        TaskCallback combinedHandler = new TaskCallback(completionSource, oneTaskCompleted, continuation, 6);
        first.addOnCompleteListener(sharedPool, combinedHandler);
        second.addOnCompleteListener(sharedPool, combinedHandler);
        return completionSource.getTask();
    }
}
