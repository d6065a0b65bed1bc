/*
 * Routes runnables by kind. Kind 0 submits them to a task executor reached through a
 * ComponentHolder, and kind 1 posts them to a held handler. Kinds 2, 3 and any other post them to
 * a TaskHandler. The no-argument constructor binds that handler to the main looper, and the Looper
 * constructor binds it to the given looper.
 */
package app.config2;

import android.os.Looper;

import messaging.TaskHandler;
import scheduler.HandlerHolder;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final int kind;
    public final Object target;

    public MainThreadExecutor() {
        this.kind = 2;
        TaskHandler handler = new TaskHandler(Looper.getMainLooper(), 5, false);
        Looper.getMainLooper();
        this.target = handler;
    }

    /**
     * target must match kind: a ComponentHolder for 0, a HandlerHolder for 1, and a TaskHandler
     * otherwise, or execute throws ClassCastException.
     */
    public MainThreadExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MainThreadExecutor(Looper looper) {
        this.kind = 3;
        this.target = new TaskHandler(looper, 4);
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                AppMeasurementTaskExecutor executor = ((ComponentHolder) target).component.taskExecutor;
                // ensureInitialized is called on the executor before every submit.
                AppComponent.ensureInitialized(executor);
                executor.submit(runnable);
                return;
            case 1:
                ((HandlerHolder) target).handler.post(runnable);
                return;
            case 2:
                ((TaskHandler) target).post(runnable);
                return;
            default:
                ((TaskHandler) target).post(runnable);
                return;
        }
    }

}
