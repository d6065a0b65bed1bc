package helpers;

/**
 * Gap class: R8 outline helpers of the data classes' hashCode() and toString(). Each hash step
 * folds one field into a running hash: (hash + field.hashCode()) * multiplier.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /**
     * value must not be null, because hashCode is called on it directly.
     */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Unlike its siblings, this takes value first. Integer.hashCode(v) is v, so (2, 1, 31) gives
     * (1 + 2) * 31 = 93.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends label1, value1, label2, value2 in order. */
    public static void appendIntPair(StringBuilder builder, String label1, int value1, String label2, int value2) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }

    /** The label for an untitled item: prefix followed by the number. */
    public static String prefixed(long value, String prefix) {
        // For example, (7, "Item ") gives "Item 7".
        return prefix + value;
    }

    /** R8 outline of a toString()'s end: appends the last value and the closing text, and returns the text. */
    public static String appendAndFinish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
