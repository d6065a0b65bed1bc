package bytes;

/**
 * Gap class: the R8 outline helpers the data classes' hashCode() calls. combine folds one int
 * field into a running hash the way a Kotlin data class does: (hash + value.hashCode()) * multiplier.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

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

    /** concat under the name some callers use. */
    public static String wrapInt(String prefix, int value, String suffix) {
        return concat(prefix, value, suffix);
    }
}
