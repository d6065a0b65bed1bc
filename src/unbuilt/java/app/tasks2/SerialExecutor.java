/*
 * Each submit chains new work onto tail with continueWithTask. A submitted Runnable or Callable
 * therefore starts on executorService only after the previously submitted task finishes, whether
 * that task succeeded or failed. The new task becomes tail and is also returned to the caller.
 * execute skips the chain.
 */
package app.tasks2;

import a5.ImageHistoryCallback;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;

/** Executor that chains submitted work one after another on the given executor service. */
public final class SerialExecutor implements Executor {

    public final ExecutorService executorService;
    public final Object lock = new Object();

    /**
     * Starts as an already-completed task, so the first submission waits on nothing.
     */
    public Task tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Submits a Runnable task for execution.
     */
    public Task submit(final Runnable runMe) {
        // Reading, chaining and replacing tail under one lock stops two concurrent submits from
        // chaining off the same tail and running side by side.
        synchronized (lock) {
            Task task =
                    tail.continueWithTask(executorService, new ImageHistoryCallback(20, runMe));

            tail = task;

            return task;
        }
    }

    /**
     * Submits a Callable task for execution.
     */
    public Task submit(final Callable runMe) {
        synchronized (lock) {
            Task task =
                    tail.continueWithTask(executorService, new ImageHistoryCallback(19, runMe));

            tail = task;

            return task;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // Runs directly on the service, with no ordering against submitted tasks.
        executorService.execute(runnable);
    }
}
