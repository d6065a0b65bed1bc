package app.task;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Gap class: the result a continuation completes (the tasks library keeps it internal). It is set
 * once, with a value, an exception, or as canceled, through the library's public TaskCompletionSource
 * and a cancellation token; getTask is the task that callers wait on.
 */
public final class TaskResult {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource source = new TaskCompletionSource(cancellation.getToken());

    public Task getTask() {
        return source.getTask();
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void cancel() {
        cancellation.cancel();
    }
}
