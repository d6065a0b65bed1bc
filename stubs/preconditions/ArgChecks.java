package preconditions;

/**
 * Stand-in for the Places SDK's internal preconditions (a Guava Preconditions copy, not served here), with
 * R8's argument order (message first): checkState(message, expression) throws IllegalStateException(message) when
 * the expression is false; checkNotNull(name, reference) throws NullPointerException(name) for a null reference
 * and returns it otherwise. Callers: app.core.AppController.
 */
public final class ArgChecks {
    private ArgChecks() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(String name, T reference) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
