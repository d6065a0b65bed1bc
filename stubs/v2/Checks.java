// Facade for the renamed Compose static holder v2.Checks (R8-inlined precondition helper of Compose UI).
// Only the member called: require(message) hands on to androidx.compose.ui.internal.InlineClassHelperKt
// .throwIllegalArgumentException (what requirePrecondition throws when its condition fails).
package v2;

public final class Checks {
    private Checks() {
    }

    public static void require(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
