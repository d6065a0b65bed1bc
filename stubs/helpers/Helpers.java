package helpers;

/**
 * Facade for the renamed R8 string-concatenation outline holder helpers.Helpers (members from all
 * call sites): concat(value, prefix) = prefix + value; concat(a, b, c) = a + b + c.
 */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
