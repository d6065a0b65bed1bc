/*
 * Posts runnables to one Handler as HandlerScheduler does, but tags each message with the worker
 * so that dispose cancels all pending ones at once; after disposal, schedule posts nothing and
 * returns EmptyDisposable.INSTANCE.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.ho1;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

import internals.EmptyDisposable;

import reactive.Worker;

public final class HandlerWorker extends Worker {

    /**
     * Volatile so that a dispose on another thread is seen by schedule and isDisposed.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        EmptyDisposable disposableContainer = EmptyDisposable.INSTANCE;
        if (unit == null) {
            ho1.B("unit == null");
            return null;
        } else if (this.disposed) {
            return disposableContainer;
        } else {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(0, this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduledRunnable);
            // tagged with this worker so dispose() can remove all its pending messages
            message.obj = this;
            message.setAsynchronous(true);
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Rechecked after posting: a dispose that ran between the first check and
            // sendMessageDelayed would have missed this message, so it is removed here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduledRunnable);
                return disposableContainer;
            }
            return scheduledRunnable;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
