package checks;

/**
 * Facade for the renamed Kotlin stdlib holder checks.Equality: each member is kotlin.jvm.internal.Intrinsics.areEqual
 * (null-safe equals), as the callers compare two values with it.
 */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
