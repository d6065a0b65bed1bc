package timing;

import inject.EventStore;
import javax.inject.Provider;
import scheduling.SchedulerConfig;

/**
 * Stand-in for the Firebase datatransport runtime's SQLiteEventStore (one class serving as the event store,
 * the synchronization guard and the client-health-metrics store), a library not served in this build, under
 * the renamed name timing.TimeSource: app/core/AppController type 5 (the Uploader provider) takes those three
 * from its providers under this type, and app/holder/ResourceHolder kind 8 (its own provider) builds it from the
 * wall clock (app.flags.FlagHelper kind 13, held as Object since that class is not built with stubs), the uptime
 * clock, the store config, the schema manager and the package-name provider. It opens no database and stores
 * nothing.
 */
public final class TimeSource implements EventStore {
    public final Object wallClock;
    public final uptime.TimeSource clock;
    public final SchedulerConfig config;
    public final scheduling.EventStore schemaManager;
    public final Provider packageName;

    public TimeSource(Object wallClock, uptime.TimeSource clock, SchedulerConfig config,
            scheduling.EventStore schemaManager, Provider packageName) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
