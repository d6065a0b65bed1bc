// Facade for b4.PathJoiner, an R8-synthesized static holder (not a library class): the string
// concatenation outlines and the helpers R8's enum unboxing leaves behind (an unboxed enum value
// is its ordinal + 1, 0 standing for null). Only the members its callers in src/unbuilt/java use,
// each doing what R8's synthesized body does.
package b4;

public final class PathJoiner {

    private PathJoiner() {
    }

    /** Concatenation outline: a followed by b. */
    public static String b(String a, String b) {
        return a + b;
    }

    /** Concatenation outline: a followed by b. */
    public static String join(String a, String b) {
        return a + b;
    }

    /** ordinal() of an unboxed enum value; 0 is a null enum, which throws as the call on null would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
