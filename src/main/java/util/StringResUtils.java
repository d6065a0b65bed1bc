package util;

/**
 * Gap class: the R8 outline of a five-part string concatenation (data classes' toString()).
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    public static String concat(String label1, Object value1, String label2, boolean value2, String suffix) {
        return label1 + value1 + label2 + value2 + suffix;
    }
}
