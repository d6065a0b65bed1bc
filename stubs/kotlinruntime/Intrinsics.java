package kotlinruntime;

/**
 * Facade for the renamed Kotlin stdlib holder kotlinruntime.Intrinsics (kotlin.jvm.internal.Intrinsics): a one-String member is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set), a two-Object
 * member is areEqual, a two-int member is compare.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
