package e0;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/**
 * Facade for the renamed R8 static holder e0.a_2 (Compose foundation's internal/InlineClassHelper.kt throw helpers):
 * a = throwIllegalArgumentException (require failure, e.g. the pager's pageOffsetFraction range check),
 * d = throwIllegalStateExceptionForNullCheck (checkNotNull failure, "Required value was null.").
 * Each throws; neither returns normally.
 */
public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static Void d(String message) {
        return InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }
}
