package errors;

/**
 * Facade for the renamed R8 outline holder errors.WhenErrors: noBranchMatched() = throw
 * kotlin.NoWhenBranchMatchedException() (the else branch Kotlin adds to an exhaustive when).
 */
public final class WhenErrors {
    private WhenErrors() {}

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
