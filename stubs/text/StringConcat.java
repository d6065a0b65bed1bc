package text;

/**
 * Facade for the renamed holder text.StringConcat: an R8-outlined StringBuilder concatenation whose
 * outline takes the value first and the constant prefix second (prefix + value).
 */
public final class StringConcat {
    private StringConcat() {}

    /** prefix + value, e.g. a tour link from its id. */
    public static String append(long value, String prefix) {
        return prefix + value;
    }
}
