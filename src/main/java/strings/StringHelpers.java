package strings;

/**
 * Gap class: R8 outline of a data class's toString(): appends a label, a long value and the next
 * label.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /**
     * Appends in order with no separator, e.g. ("id=", 42L, ", name=") adds "id=42, name=".
     */
    public static void appendLongField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    /** R8 outline of a toString(): a builder holding the first label, a value, the next label, a value and the label after it. */
    public static StringBuilder builderOf(String label1, String value1, String label2, String value2, String label3) {
        // A String argument becomes the builder's starting content, not its capacity.
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }
}
