package strings;

/**
 * Gap class: the R8 outlines of three- to five-part string concatenation (data classes' toString(), messages),
 * kotlin's CharSequence.isBlank, and the composite-key-hash step of an inlined Layout's update block
 * (Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block)).
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String middle, Object last) {
        // A null value or last prints as "null".
        return prefix + value + middle + last;
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String joinWithSeparator(Object first, String separator, Object second) {
        // Gives the same result as join.
        return first + separator + second;
    }

    public static boolean isBlank(String value) {
        // True for an empty string or one made only of whitespace.
        return kotlin.text.StringsKt.isBlank(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // Keep set ahead of reconcile; each call gets its own composer argument as passed.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }
}
