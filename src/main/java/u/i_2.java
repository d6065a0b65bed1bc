package u;

/**
 * Gap class: R8-merged outline helpers. hashBoolean folds one boolean field into a data class's running
 * hash: (hash + Boolean.hashCode(value)) * multiplier. endGroups closes three groups in a row, each a node
 * (end(true) = endNode) or a replace group (end(false) = endReplaceGroup), in the order given.
 */
public final class i_2 {

    private i_2() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // E.g. hash 5, multiplier 31, true: (5 + 1231) * 31 = 38316; int overflow wraps silently.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        // Ended in argument order, so first closes the innermost open group.
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
