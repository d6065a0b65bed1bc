/*
 * Serves two unrelated callbacks through shared Object fields whose meaning depends on the
 * constructor. Built from a TopicDetailJS with two strings and a flag, run forwards them to
 * database.c. Built from PendingWork, a TaskCompletionSource and a TaskResult, onCompleted settles
 * the task. It fails the task with the given exception, or succeeds it with the result, first
 * waiting up to two seconds on a background DelayedRunnable when sync is set. Calling the method
 * that does not match the constructor used fails with a ClassCastException.
 */
package app.topicdetail.callback;

import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;

import completion.CompletionListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.tasks3.DelayedRunnable;

import tasks.SharedExecutors;
import tasks.TaskResult;

import work.PendingWork;

public final class TopicDetailLoadCallback implements TopicDetailCommand, CompletionListener {
    public final Object owner;
    public final Object value;
    public final Object result;
    /**
     * Read by both roles: run passes it as the third argument to database.c, and onCompleted uses
     * it to decide whether to wait on the latch before completing.
     */
    public final boolean sync;

    public TopicDetailLoadCallback(TopicDetailJS topicDetailJS, String str, String str2, boolean z) {
        this.owner = topicDetailJS;
        this.value = str;
        this.result = str2;
        this.sync = z;
    }

    @Override // completion.CompletionListener
    public void onCompleted(Exception e) {
        PendingWork pendingWork = (PendingWork) this.owner;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.value;
        TaskResult taskResult = (TaskResult) this.result;
        if (e == null) {
            if (this.sync) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // The new thread gets the latch alongside pendingWork; the wait below ends as soon
                // as the latch reaches zero, or at the deadline.
                new Thread(new DelayedRunnable(27, pendingWork, countDownLatch)).start();
                ExecutorService executor = SharedExecutors.executor;
                // Waits up to two seconds for the latch, ignoring interrupts until done.
                boolean interrupted = false;
                try {
                    long remaining = 2000000000L;
                    long deadline = System.nanoTime() + 2000000000L;
                    while (true) {
                        try {
                            countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException ignored) {
                        }
                        // Recomputing from the fixed deadline keeps the total wait at two seconds
                        // across interrupts; once the deadline has passed, remaining is zero or
                        // negative and await returns at once.
                        remaining = deadline - System.nanoTime();
                        interrupted = true;
                    }
                } finally {
                    // await clears the thread's interrupt status when it throws, so it is set
                    // again here for the caller.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                // The result is set whether or not the latch reached zero in time; trySetResult
                // returns false instead of throwing if the task is already complete.
                completionSource.trySetResult(taskResult);
                return;
            }
            completionSource.trySetResult(taskResult);
        } else {
            completionSource.trySetException(e);
        }
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public void run() {
        TopicDetailJS topicDetailJS = (TopicDetailJS) this.owner;
        String str = (String) this.value;
        String str2 = (String) this.result;
        boolean z = this.sync;
        topicDetailJS.database.c(str, str2, z);
    }

    /**
     * Argument order differs from field order: the flag comes third and the TaskResult last.
     */
    public TopicDetailLoadCallback(PendingWork pendingWork, TaskCompletionSource completionSource, boolean z, TaskResult taskResult) {
        this.owner = pendingWork;
        this.value = completionSource;
        this.sync = z;
        this.result = taskResult;
    }
}
