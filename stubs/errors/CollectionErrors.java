package errors;

/**
 * Stand-in for the renamed holder errors.CollectionErrors: R8's outline of the throw in Kotlin's
 * Iterable.reduce for an empty collection (kotlin.collections), as ViewFinder.isNotAlignedVertically
 * calls it.
 */
public final class CollectionErrors {
    private CollectionErrors() {}

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
