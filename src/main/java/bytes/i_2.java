package bytes;

/**
 * Gap class: an R8-merged holder of the data classes' hashCode()/toString() outlines. Only the
 * members called.
 */
public final class i_2 {

    private i_2() {
    }

    /** Folds one int field into a running hash: (hash + value) * multiplier. */
    public static int d(int value, int hash, int multiplier) {
        return HashCombiner.combine(value, hash, multiplier);
    }

    /** Starts a builder with prefix, the first int, middle, the second int and the next label. */
    public static StringBuilder x(String prefix, int first, String middle, int second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Folds one string field into the running hash: (hash + value.hashCode()) * multiplier. */
    public static int A(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Starts a toString(): prefix, the long value, then the next label. */
    public static StringBuilder v(long value, String prefix, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        return builder;
    }

    /** Joins prefix, the int value and suffix into one string (a map key such as "payment_arr[2]"). */
    public static String q(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
