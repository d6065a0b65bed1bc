/*
 * Schedules runnables on one Handler: schedule posts them directly, and createWorker hands out
 * HandlerWorkers on the same Handler for groups that can be cancelled together.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.ho1;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

import reactive.Scheduler;
import reactive.Worker;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (unit == null) {
            ho1.B("unit == null");
            return null;
        }
        // Each task is wrapped in a kind-0 ScheduledRunnable, whose dispose removes it from the
        // handler; marking the message asynchronous lets it run past sync barriers, and a delay of
        // 2 seconds becomes 2000 ms.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(0, this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduledRunnable);
        message.setAsynchronous(true);
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduledRunnable;
    }
}
