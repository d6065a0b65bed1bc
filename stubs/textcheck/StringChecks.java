package textcheck;

import kotlin.text.StringsKt;

/**
 * Facade for the renamed Kotlin static holder textcheck.StringChecks: isBlank(s) = kotlin.text.StringsKt.isBlank(s).
 */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
