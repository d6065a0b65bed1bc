package strings;

import java.util.List;

/**
 * Facade for the renamed static holder strings.StringUtils: kotlin.text.StringsKt calls R8 merged in:
 * contains(text, other, ignoreCase), isBlank(text), split(text, delimiters) (ignoreCase false, no limit),
 * trim(text).
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
