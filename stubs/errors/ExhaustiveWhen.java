package errors;

/**
 * Facade for the renamed R8 outline holder errors.ExhaustiveWhen: fail() = throw
 * kotlin.NoWhenBranchMatchedException() (the else branch Kotlin adds to an exhaustive when).
 */
public final class ExhaustiveWhen {
    private ExhaustiveWhen() {}

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
