/*
 * Creates threads through the platform's default factory, wrapping each task in a DelayedRunnable
 * and naming each thread from a prefix and a running counter.
 */
package app.tasks3;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    /**
     * Shared by every thread this factory creates. getAndIncrement keeps the numbers unique across
     * concurrent calls.
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public final StrictMode.ThreadPolicy threadPolicy;

    public final String threadNamePrefix;

    public final int threadPriority;

    public NamedThreadFactory(String threadNamePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadNamePrefix = threadNamePrefix;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        DelayedRunnable runnable = new DelayedRunnable(0, this, r);
        Thread thread = defaultThreadFactory.newThread(runnable);
        Locale locale = Locale.ROOT;
        long andIncrement = threadCounter.getAndIncrement();
        // Numbering starts at 0, so the prefix "Io" gives "Io Thread #0", then "Io Thread #1".
        thread.setName(threadNamePrefix + " Thread #" + andIncrement);
        return thread;
    }

}
