package app.task;

import java.util.concurrent.Executor;

/**
 * Gap class: the executor the tasks library uses inside a continuation (kept internal there): it
 * runs each command at once on the calling thread.
 */
public final class TaskExecutors {
    public static final Executor executor = Runnable::run;

    private TaskExecutors() {
    }
}
