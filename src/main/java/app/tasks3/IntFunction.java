package app.tasks3;

import java.security.GeneralSecurityException;

/**
 * Gap: shared throw helpers its callers name (key builders and checks, onClick reflection, value
 * conversions). Each one throws; none returns.
 */
public final class IntFunction {

    private IntFunction() {
    }

    // A key that cannot be built or checked: GeneralSecurityException, thrown unchecked.
    public static void fail(String message) {
        // sneakyThrow lets the checked exception leave without a throws clause, so a caller's
        // catch of RuntimeException will not catch it.
        throw IntFunction.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    public static void logError(String message, Throwable cause) {
        // This throws and logs nothing.
        throw new IllegalStateException(message, cause);
    }

    // "... instead got: " + 3
    public static void failWithCount(int count, String message) {
        throw new IllegalArgumentException(message + count);
    }

    // prefix + value + suffix: "Could not convert " + value + " to int"
    public static void failConversion(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
