package strings;

/**
 * Gap class: the R8 outline of a list state's toString(): prefix, items, middle, hasMore, suffix.
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    public static String concat(String prefix, Object items, String middle, boolean flag, String suffix) {
        return prefix + items + middle + flag + suffix;
    }
}
