package runtime;

/**
 * Facade for the renamed static holder runtime.Checks (R8's copy of kotlin.jvm.internal.Intrinsics), with the
 * member app/animation/DispatchLambda calls: areEqual = kotlin.jvm.internal.Intrinsics.areEqual.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
