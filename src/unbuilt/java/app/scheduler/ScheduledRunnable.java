/*
 * Wraps a unit of scheduled work as both the Runnable that runs and the Disposable that cancels
 * it, with kind choosing between the two layouts given on the kind field.
 */
package app.scheduler;

import android.os.Handler;

import com.bumptech.glide.h_2;

import disposables.Disposable;

import reactive.Worker;

import tasks.Task;

public final class ScheduledRunnable implements Runnable, Disposable {

    // 0: target is a Handler and delegate the Runnable; otherwise target is a Task and delegate its Worker
    public final int kind;
    public final Object target;
    public final Object delegate;
    public volatile boolean disposed;

    public ScheduledRunnable(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        // Kind 0 cancels by pulling itself from the handler's queue; other kinds set the flag
        // first and then dispose the whole Worker.
        switch (this.kind) {
            case 0:
                ((Handler) target).removeCallbacks(this);
                disposed = true;
                return;
            default:
                this.disposed = true;
                ((Worker) this.delegate).dispose();
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    @Override
    public final void run() {
        // Kind 0 runs without checking disposed, since its dispose removes it from the handler,
        // and passes any Throwable to h_2.D without rethrowing; other kinds skip when disposed,
        // and on a Throwable they dispose, pass it to h_2.D and rethrow it.
        switch (this.kind) {
            case 0:
                try {
                    ((Runnable) this.delegate).run();
                    return;
                } catch (Throwable th) {
                    h_2.D(th);
                    return;
                }
            default:
                if (this.disposed) {
                    return;
                }
                try {
                    ((Task) this.target).run();
                    return;
                } catch (Throwable th) {
                    dispose();
                    h_2.D(th);
                    throw th;
                }
        }
    }
}
