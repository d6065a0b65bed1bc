package convert;

import java.util.Collection;

/**
 * Facade for the renamed R8 outline holder convert.Parsing: lenient number parsing and an empty check.
 * toInt(text, fallback) / toLong(text, fallback) parse the text, giving the fallback for null or non-numbers
 * (Kotlin's toIntOrNull() ?: fallback); isEmpty(collection) is Kotlin's isNullOrEmpty.
 */
public final class Parsing {
    private Parsing() {}

    public static int toInt(String text, int fallback) {
        Integer value = text == null ? null : kotlin.text.StringsKt.toIntOrNull(text);
        return value == null ? fallback : value;
    }

    public static long toLong(String text, long fallback) {
        Long value = text == null ? null : kotlin.text.StringsKt.toLongOrNull(text);
        return value == null ? fallback : value;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
