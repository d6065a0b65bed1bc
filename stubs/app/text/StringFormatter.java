package app.text;

/**
 * Facade for the renamed holder app.text.StringFormatter: R8's outlined StringBuilder concatenation (a string
 * template at its call site), as strings.StringFormatter.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** label + value (ToastDialogFragment's logged "Failed to dismiss ToastDialog: " line). */
    public static String format(String label, Object value) {
        return label + value;
    }
}
