package app.kotlin;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for the renamed Kotlin stdlib holder app.kotlin.Intrinsics (kotlin.jvm.internal.Intrinsics): a one-String member is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set), a two-Object
 * member is areEqual, a two-int member is compare.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
