package hashing;

/**
 * Gap class: the R8 outline that folds one long field into a data class's running hash:
 * (hash + Long.hashCode(value)) * multiplier.
 */
public final class HashHelpers {

    private HashHelpers() {
    }

    /**
     * Example: hash 1, multiplier 31, value 5 gives (1 + 5) * 31 = 186. Overflow wraps silently.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
