package timing;

import inject.EventStore;

/**
 * Stand-in for the Firebase datatransport runtime's SQLiteEventStore (one class serving as the event store,
 * the synchronization guard and the client-health-metrics store), a library not served in this build, under
 * the renamed name timing.TimeSource: app/core/AppController type 5 (the Uploader provider) takes those three
 * from its providers under this type. Callers only name the type.
 */
public interface TimeSource extends EventStore {
}
