package scheduling;

/**
 * Stand-in for the Firebase datatransport runtime's EventStoreConfig, a library not served in this build, under
 * the renamed name scheduling.SchedulerConfig: app/holder/ResourceHolder kind 8 (the SQLiteEventStore provider)
 * reads DEFAULT, the runtime's default store limits. Only that member; it holds no limits since nothing is stored.
 */
public final class SchedulerConfig {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();

    private SchedulerConfig() {}
}
