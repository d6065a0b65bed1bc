package checks;

/**
 * Facade for the renamed R8 outline holder checks.Preconditions: Kotlin's require(...) failures, each throwing
 * IllegalArgumentException with the caller's message (Compose's "invalid weight; must be greater than zero").
 * fail, require and throwIllegalArgument are the same outline under the cleaner's names; checkNotEmpty(value)
 * throws IllegalArgumentException for a null or empty string.
 */
public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
