package transport;

import clock.ClockSource;
import scheduling.Scheduler;
import setup.Initializer;
import uptime.TimeSource;

/**
 * Stand-in for the Firebase datatransport runtime's TransportRuntime (event clock, uptime clock,
 * scheduler, uploader, work initializer), a library not served in this build. Only the constructor
 * callers use; the uploader is held as Object since its renamed class is not built with stubs.
 * getInstance (app/tasks3/DelayedRunnable kind 27): the runtime set up by the library's initialize, which
 * nothing here runs, so it throws IllegalStateException("Not initialized!") as the real one does before setup.
 */
public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;

    public final ClockSource eventClock;
    public final TimeSource uptimeClock;
    public final Scheduler scheduler;
    public final Object uploader;
    public final Initializer initializer;

    public DeliveryRuntime(ClockSource eventClock, TimeSource uptimeClock, Scheduler scheduler, Object uploader,
            Initializer initializer) {
        // The real TransportRuntime constructor asks the initializer to schedule stored contexts;
        // this one only stores it.
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }

    public static DeliveryRuntime getInstance() {
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }
}
