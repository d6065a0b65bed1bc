/*
 * Holds the shared scheduler that runs work on the main thread, built as a HandlerScheduler over a
 * Handler for the main Looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import reactive.Scheduler;

public abstract class AndroidSchedulers {

    public static final HandlerScheduler MAIN_THREAD;

    static {

        Looper mainLooper = Looper.getMainLooper();

        // reading this field forces Schedulers to initialize first
        Scheduler defaultScheduler = Schedulers.scheduler;

        MAIN_THREAD = new HandlerScheduler(new Handler(mainLooper));
    }
}
