/*
 * Worker thread that first takes a permit from the scheduler's semaphore, then repeatedly polls a
 * shared queue of ScheduledTask items and runs each one. When the queue is still empty after an
 * idle wait of up to 30 seconds, the thread returns its permit and unlinks itself from the
 * scheduler through shutdown. The finally block also calls shutdown if a task throws.
 */
package app.config2;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import common.Preconditions;

public final class SchedulerWorker extends Thread {
    public final AppMeasurementTaskExecutor scheduler;
    public final BlockingQueue queue;
    /**
     * Makes shutdown act only once, even though run can reach it twice: once on the idle exit and
     * again in finally.
     */
    public boolean released = false;
    public final Object sleepLock;

    public SchedulerWorker(AppMeasurementTaskExecutor scheduler, String str, BlockingQueue blockingQueue) {
        super();
        this.scheduler = scheduler;
        Preconditions.checkNotNull(blockingQueue);
        this.sleepLock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void shutdown() {
        synchronized (this.scheduler.lock) {
            if (!this.released) {
                this.scheduler.semaphore.release();
                this.scheduler.lock.notifyAll();
                // Clears whichever scheduler slot points at this thread. A thread in neither slot
                // only logs a warning, but it still releases its permit and wakes waiters.
                if (this == this.scheduler.worker) {
                    this.scheduler.worker = null;
                } else if (this == this.scheduler.networkWorker) {
                    this.scheduler.networkWorker = null;
                } else {
                    AppComponent appComponent = this.scheduler.component;
                    AppComponent.ensureInitialized(appComponent.logger);
                    appComponent.logger.warning.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired;
        // Retries until a permit is acquired; an interrupt is logged and the wait starts again
        // instead of ending the thread.
        do {
            try {
                this.scheduler.semaphore.acquire();
                acquired = true;
                continue;
            } catch (InterruptedException e) {
                AppComponent appComponent = this.scheduler.component;
                AppComponent.ensureInitialized(appComponent.logger);
                appComponent.logger.error.error(String.valueOf(getName()).concat(" was interrupted"), e);
                acquired = false;
                continue;
            }
        } while (!acquired);
        int threadPriority;
        try {
            threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask scheduledTask = (ScheduledTask) this.queue.poll();
                if (scheduledTask != null) {
                    // Tasks whose background flag is false run at priority 10. Other tasks run at
                    // the priority the thread had before draining began.
                    Process.setThreadPriority(true != scheduledTask.background ? 10 : threadPriority);
                    scheduledTask.run();
                } else {
                    synchronized (this.sleepLock) {
                        // Rechecks the queue under sleepLock, so the wait is skipped if a task was
                        // queued after the empty poll.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            // Idle for up to 30 seconds waiting for new tasks.
                            try {
                                this.sleepLock.wait(30000);
                            } catch (InterruptedException e) {
                                AppComponent appComponent2 = this.scheduler.component;
                                AppComponent.ensureInitialized(appComponent2.logger);
                                appComponent2.logger.error.error(String.valueOf(getName()).concat(" was interrupted"), e);
                            }
                        }
                    }
                    // Holding scheduler.lock across the last empty check and shutdown makes them
                    // one step for any code synchronized on that lock.
                    synchronized (this.scheduler.lock) {
                        if (this.queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            shutdown();
        }
    }
}
