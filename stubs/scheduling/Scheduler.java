package scheduling;

/**
 * Stand-in for the Firebase datatransport runtime's Scheduler interface
 * (com.google.android.datatransport.runtime.scheduling.Scheduler), a library not served in this
 * build. Callers only name the type.
 */
public interface Scheduler {
}
