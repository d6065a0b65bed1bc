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
}
