package lang;

/**
 * Facade for the renamed Kotlin stdlib holder lang.Equality: each member is kotlin.jvm.internal.Intrinsics.areEqual
 * (null-safe equals), as the callers compare two values with it.
 */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
