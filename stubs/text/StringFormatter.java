package text;

/**
 * Facade for the renamed holder text.StringFormatter: R8's outlined StringBuilder concatenations
 * (string templates at each call site), joining their arguments in the order given.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** first + second (a logged message, a link from its prefix and an id). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first + second (a logged message and the exception's message). */
    public static String join(String first, String second) {
        return first + second;
    }
}
