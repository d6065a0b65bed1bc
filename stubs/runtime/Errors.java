package runtime;

/**
 * Facade for the renamed R8 outline holder runtime.Errors (Compose runtime): fail(message) = Kotlin's
 * error(message), i.e. throw IllegalStateException(message).
 */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
