package text;

/**
 * Gap class: R8 outlines of the data classes' toString() builders.
 */
public final class Strings {

    private Strings() {
    }

    /** Appends label, the long value and the next field's label. */
    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        // value is appended as decimal digits, e.g. ("size=", 1024L, ", name=") adds "size=1024,
        // name=".
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    /** Starts a builder with prefix, first, middle, second and the next field's label. */
    public static StringBuilder builderOf(String prefix, Object first, String middle, Object second, String next) {
        // prefix is the starting content; callers keep appending to the returned builder.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The same outline under MessageEditorActivity's name: prefix + value + suffix (the reply's blockquote). */
    public static String wrap(String prefix, Object value, String suffix) {
        // Gives the same result as concat.
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        // Same steps as builderOf, with String labels.
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }
}
