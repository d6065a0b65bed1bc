package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for the renamed Kotlin stdlib holder intrinsics.Intrinsics (kotlin.jvm.internal.Intrinsics): a one-String member is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set), a two-Object
 * member is areEqual, a two-int member is compare.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
