package runtime;

/**
 * Facade for the renamed Kotlin stdlib holder runtime.Intrinsics (kotlin.jvm.internal.Intrinsics): a one-String member is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set), a two-Object
 * member is areEqual, a two-int member is compare.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void reportNull(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
