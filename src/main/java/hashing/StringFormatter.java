package hashing;

/**
 * Gap class: the R8 outline the data classes' hashCode() calls to fold a long field into a running
 * hash the way a Kotlin data class does: (hash + Long.hashCode(value)) * multiplier.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
