package messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the cloud-messaging library's continuation that hands on a finished task's result
 * bundle, a library not served in this build. Only INSTANCE, which callers use.
 */
public final class ResultContinuation implements Continuation {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
