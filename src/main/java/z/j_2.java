package z;

/**
 * Gap class: an R8 outline holder that landed in this package. hashLong folds one long field into a data
 * class's running hash: (hash + Long.hashCode(value)) * multiplier.
 */
public final class j_2 {

    private j_2() {
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** String concatenation outline (AppUtils.formatPrice: "$" + the formatted price). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
