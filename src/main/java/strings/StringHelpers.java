package strings;

/**
 * Gap class: R8 outline of a data class's toString(): appends a label, a long value and the next
 * label.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static void appendLongField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
