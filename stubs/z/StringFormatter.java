package z;

/**
 * Facade for the renamed R8 string-concatenation outline holder z.StringFormatter (as text.StringFormatter):
 * concat(prefix, value) = prefix + value (kotlin.jvm.internal.Intrinsics.stringPlus), called by
 * app/search/callbacks/SearchResultClickAction.
 */
public final class StringFormatter {
    private StringFormatter() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
