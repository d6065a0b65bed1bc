package ez;

import kotlin.collections.ArraysKt;

/**
 * Facade for the renamed Kotlin stdlib holder ez.k (kotlin.collections.ArraysKt under its R8 name). Members, from
 * all call sites in src/unbuilt:
 * - T(element, array): `element in array` = ArraysKt.contains(array, element) (app.version.Delegate, coil's
 *   "config in VALID_TRANSFORMATION_CONFIGS" check).
 * - n0(array, prefix, postfix, mask): joinToString$default with separator, prefix and postfix given (mask 56 = limit,
 *   truncated and transform at their defaults); R8 dropped the separator argument that every caller passed, so the
 *   Kotlin default ", " is used (app.forum.compose.ForumTaskContinuation: Build.SUPPORTED_ABIS wrapped in "[" and "]").
 * - m0(bytes, separator, prefix, mask): joinToString$default on a byte array (app.util.EntryFormatter, the datastore
 *   preferences toString that lists byte arrays element by element); a null prefix counts as no prefix.
 */
public final class k {
    private k() {}

    public static boolean T(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    public static String n0(Object[] array, String prefix, String postfix, int mask) {
        return ArraysKt.joinToString(array, ", ", prefix, postfix, -1, "...", null);
    }

    public static String m0(byte[] bytes, String separator, String prefix, int mask) {
        return ArraysKt.joinToString(bytes, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
