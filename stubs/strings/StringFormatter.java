package strings;

/**
 * Facade for the renamed holder strings.StringFormatter: R8's outlined StringBuilder concatenation
 * (a string template at its call site), joining its arguments in the order given.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** label + value (EditorClickHandler's logged "text1:" line). */
    public static String format(String label, Object value) {
        return label + value;
    }
}
