// Facade for strings.PathJoiner, an R8-synthesized static holder (a string concatenation outline,
// not a library class), with the one member its caller PreviewActivity uses: join(a, b) = a + b.
package strings;

public final class PathJoiner {

    private PathJoiner() {
    }

    /** Concatenation outline: a followed by b. */
    public static String join(String a, String b) {
        return a + b;
    }
}
