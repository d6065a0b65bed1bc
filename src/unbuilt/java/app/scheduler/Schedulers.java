/*
 * Exposes the main-thread HandlerScheduler as a general Scheduler, read once from
 * AndroidSchedulers.MAIN_THREAD during class initialization.
 */
package app.scheduler;

import com.google.android.gms.internal.ads.ho1;

import errors.ErrorWrapper;

import reactive.Scheduler;

public abstract class Schedulers {

    public static final Scheduler scheduler;

    static {

        HandlerScheduler handlerScheduler;
        try {
            handlerScheduler = AndroidSchedulers.MAIN_THREAD;
            // A null value is thrown out of the static initializer as an NPE passed through
            // ErrorWrapper.wrap.
            if (handlerScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            throw ErrorWrapper.wrap(t);
        }

        scheduler = handlerScheduler;
    }

    /**
     * Returns the stored scheduler; a null one goes to ho1.B instead.
     */
    public static Scheduler getScheduler() {
        Scheduler current = scheduler;
        if (current != null) {
            return current;
        }
        ho1.B("scheduler == null");
        return null;
    }
}
