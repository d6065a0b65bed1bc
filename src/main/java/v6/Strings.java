package v6;

/**
 * Gap class: the R8 outline of a three-part string concatenation (data classes' toString()).
 */
public final class Strings {

    private Strings() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Starts a data class's toString(): prefix, first value, separator, second value, next label. */
    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Appends a label, a long field and the next label to a data class's toString() builder. */
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }
}
