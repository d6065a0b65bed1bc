package inject;

/**
 * Stand-in for the Firebase datatransport runtime's event store interface
 * (com.google.android.datatransport.runtime.scheduling.persistence.EventStore), a library not served
 * in this build. Callers only name the type.
 */
public interface EventStore {
}
