package diagnostics;

/**
 * Facade for the renamed R8 outline holder diagnostics.Logger: warn(message) is Compose's
 * checkPrecondition failure (its one caller, a copy of LazyListState's scroll, calls it when the
 * pending scroll is not below 0.5 on entering a drag): throw IllegalStateException(message).
 */
public final class Logger {
    private Logger() {}

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
