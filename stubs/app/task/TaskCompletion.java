package app.task;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Gap class: a continuation with the result it completes (the tasks library keeps it internal;
 * app.config2.TaskRunner runs it). When the continuation returns a task, this listens to that task
 * and hands its outcome on to the result.
 */
public final class TaskCompletion implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskResult result;

    public TaskCompletion(Continuation continuation, TaskResult result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}
