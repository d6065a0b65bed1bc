package text;

/**
 * Gap class: the R8 outline of the list states' toString(): prefix, items, middle, hasMore, suffix.
 * format and concat are the same outline under the two names the callers use.
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    public static String format(String prefix, Object items, String middle, boolean flag, String suffix) {
        return prefix + items + middle + flag + suffix;
    }

    public static String concat(String prefix, Object items, String middle, boolean flag, String suffix) {
        return format(prefix, items, middle, flag, suffix);
    }
}
