package scheduling;

/**
 * Stand-in for the Firebase datatransport runtime's SchemaManager (the SQLiteOpenHelper of its event database),
 * a library not served in this build, under the renamed name scheduling.EventStore: app/holder/ResourceHolder
 * kind 8 (the SQLiteEventStore provider) hands it to the event store. Callers only name the type.
 */
public interface EventStore {
}
