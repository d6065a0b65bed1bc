package strings;

/**
 * Gap class: the R8 outline of a three-part string concatenation (data classes' toString()).
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
