package errors;

/**
 * Facade for the renamed static holder errors.Preconditions: compose-foundation's internal throw helpers
 * (androidx.compose.foundation.internal.InlineClassHelperKt). Members, from all call sites in src/unbuilt:
 * throwIllegalState = throwIllegalStateException(message) (the BringIntoView relocation copy in
 * app/gesture/ExcludeTagCallback: "Expected BringIntoViewRequester to not be used before parents are placed.").
 */
public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalState(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
