package checks;

/**
 * Facade for the renamed R8 outline holder checks.Require (Kotlin's require outline): fail(message)
 * = throw IllegalArgumentException(message) (e.g. "Product list cannot be empty.").
 */
public final class Require {
    private Require() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
