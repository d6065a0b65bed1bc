package app.task;

/**
 * Gap class: a listener added to a task, with the lock it is read under (the tasks library keeps
 * it internal; app.config2.TaskRunner calls the listener when the task completes). A null listener
 * was removed and is not called.
 */
public final class TaskWrapper {
    public final Object lock = new Object();
    public Object listener;

    public TaskWrapper(Object listener) {
        this.listener = listener;
    }
}
