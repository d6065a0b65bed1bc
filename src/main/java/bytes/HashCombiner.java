package bytes;

/**
 * Gap class: the R8 outline helpers the data classes' hashCode() calls. combine folds one int
 * field into a running hash the way a Kotlin data class does: (hash + value.hashCode()) * multiplier.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /**
     * Integer.hashCode(value) is the value itself, so combine(7, 31, 31) = (31 + 7) * 31 = 1178.
     * Results past the int range wrap around without error.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** combine under the name some callers use. */
    public static int combineInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** Folds one String field into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** combine(int, int, String) under the name some callers use. */
    public static int combineString(int hash, int multiplier, String value) {
        return combine(hash, multiplier, value);
    }

    /** The toString() outline of a one-int data class: prefix, value, suffix. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** concat under the name some callers use. */
    public static String format(String prefix, int value, String suffix) {
        return concat(prefix, value, suffix);
    }

    /** The R8 outline that starts a StringBuilder with prefix, value and suffix; the caller appends the rest. */
    public static StringBuilder begin(String prefix, int value, String suffix) {
        // The builder is returned unfinished so the caller can keep appending fields.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** The R8 outline that starts a StringBuilder with prefix, a long value and suffix. */
    public static StringBuilder surround(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** The R8 outline of a link built from a fixed prefix and a long id: prefix + id. */
    public static String buildUrl(long id, String prefix) {
        // No separator is added: id 42 gives the prefix followed directly by "42".
        return prefix + id;
    }

    /** concat under the name some callers use. */
    public static String wrapInt(String prefix, int value, String suffix) {
        return concat(prefix, value, suffix);
    }

    /**
     * This is the same computation as combine(int, int, int).
     */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so mixBoolean(0, 31, true) = 1231 * 31
     * = 38161.
     */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The value is dereferenced, so a null field throws NullPointerException. Nullable fields need
     * their own check before this call.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Folds one object field into a running hash, value first: (hash + value.hashCode()) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(String prefix, Object value, String suffix) {
        // A null value prints as "null" instead of throwing.
        return prefix + value + suffix;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        // This writes into the caller's builder, so that builder also holds the finished text
        // afterwards.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        // The five pieces go in argument order. Null values pass through StringBuilder.append as
        // "null".
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the built string. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last long field and the closing text to a toString() builder, and returns it built. */
    public static String formatWithLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Updater.set(compositeKeyHash, setter) then Updater.reconcile(block), as an inlined Layout does. */
    public static void setHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 block) {
        // The hash is set first and reconcile runs second, the same order an inlined Layout uses.
        runtime.UpdaterCalls.setInt(composer, keyHash, setter);
        runtime.UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Closes the groups still open at the end of an inlined Layout (endNodes in groups.GroupEnds). */
    public static void endNodes(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        // The three flags pass through unchanged, and their meaning is GroupEnds'.
        groups.GroupEnds.endNodes(composer, first, second, third);
    }
}
