package u;

/**
 * Gap class: R8-merged outline helpers. g folds one boolean field into a data class's running
 * hash: (hash + Boolean.hashCode(value)) * multiplier.
 */
public final class i_2 {

    private i_2() {
    }

    public static int g(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
