package failures;

import kotlin.NoWhenBranchMatchedException;

/**
 * Facade for the renamed static holder failures.Failures (as errors.Failures): the throw helpers R8
 * outlined from the Kotlin standard library. Each member always throws, so the statement after a call
 * is never reached. Members, from all call sites in src/unbuilt: illegalState = IllegalStateException
 * (a coroutine's "call to 'resume' before 'invoke' with coroutine", checkNotNull's "Required value was
 * null."), noWhenBranch / noWhenBranchMatched = NoWhenBranchMatchedException (Kotlin's exhaustive when).
 */
public final class Failures {
    private Failures() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
