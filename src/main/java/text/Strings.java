package text;

/**
 * Gap class: R8 outlines of the data classes' toString() string building.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }
}
