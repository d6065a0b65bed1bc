package parsing;

import kotlin.text.StringsKt;

/**
 * Stand-in for the renamed holder parsing.CollectionUtils: R8's outline of Kotlin's
 * `toLongOrNull() ?: default` (kotlin.text.StringsKt.toLongOrNull), as ViewFinder reads a topic id.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static long toLongOrDefault(String text, long defaultValue) {
        Long value = StringsKt.toLongOrNull(text);
        return value != null ? value : defaultValue;
    }
}
