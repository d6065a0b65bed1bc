package sz;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for the renamed Kotlin stdlib holder sz.k (kotlin.jvm.internal.Intrinsics): a one-String member is
 * throwUninitializedPropertyAccessException (a lateinit property read before it was set), a two-Object
 * member is areEqual, a two-int member is compare.
 */
public final class k {
    private k() {}

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int d(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
