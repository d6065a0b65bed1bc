package formatting;

/**
 * Gap class: R8 outline of a data class's toString(): appends label1, the string value, label2
 * and the int value, in that order.
 */
public final class FormatHelpers {

    private FormatHelpers() {
    }

    /**
     * intValue comes first in the parameters but is appended last. For example, (5, "a=", "x", ",
     * b=", sb) appends "a=x, b=5".
     */
    public static void appendFields(int intValue, String label1, String value, String label2, StringBuilder builder) {
        builder.append(label1);
        builder.append(value);
        builder.append(label2);
        builder.append(intValue);
    }
}
