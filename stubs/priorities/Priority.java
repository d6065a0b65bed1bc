package priorities;

/**
 * Stand-in for the Firebase datatransport runtime's event priority enum
 * (com.google.android.datatransport.Priority), a library not served in this build. Only the type is
 * named by callers; the constants are those of the real enum.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
