package checks;

/**
 * Facade for the renamed R8 outline holder checks.Errors (androidx throw outline): fail(message) =
 * NoSuchElementException(message), the throw of Compose runtime's MutableVector.last()
 * ("MutableVector is empty.").
 */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
