package v6;

/**
 * Gap class: the R8 outlines of three- and four-part string concatenations (data classes'
 * toString(), mention text, URLs).
 * Also a facade for the same renamed holder's Compose outline of an inlined Layout's key hash
 * (updateHash and its other names: Updater.set(compositeKeyHash) then Updater.reconcile).
 */
public final class Strings {

    private Strings() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        // E.g. ("[@", "x", "]") gives "[@x]"; a null value prints as "null".
        return prefix + value + suffix;
    }

    /** The same three-part outline under the name other callers use ("[@" + name + "]"). */
    public static String concat(String first, String second, String third) {
        // Same result as wrap for String arguments.
        return first + second + third;
    }

    /** The four-part outline: origin, path, "?query" and "#fragment" joined into one URL. */
    public static String buildUrl(String origin, String path, String query, String fragment) {
        // Nothing is inserted between parts, so query carries its own "?" and fragment its "#",
        // e.g. ("o", "/p", "?a=1", "#f") gives "o/p?a=1#f".
        return origin + path + query + fragment;
    }

    /** Starts a data class's toString(): prefix, first value, separator, second value, next label. */
    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        // prefix becomes the builder's starting content, not a capacity.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Appends a label, a long field and the next label to a data class's toString() builder. */
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        // The long goes in as decimal digits, minus sign included.
        builder.append(value);
        builder.append(next);
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void updateHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // set runs before reconcile; the four methods below make the same two calls in the same
        // order.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void applyCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // Same two calls, in the same order, as updateHash.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void updateKeyFrom(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // Same two calls, in the same order, as updateHash.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // Same two calls, in the same order, as updateHash.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void setCompositeHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // Same two calls, in the same order, as updateHash.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }
}
