// Facade for paths.PathJoiner, an R8-synthesized static holder (not a library class): a string
// concatenation outline that hands back its builder, and the ordinal helper R8's enum unboxing
// leaves behind (an unboxed enum value is its ordinal + 1, 0 standing for null). Only the members
// its callers in src/unbuilt/java use, each doing what R8's synthesized body does.
package paths;

public final class PathJoiner {

    private PathJoiner() {
    }

    /** Concatenation outline: a builder holding a followed by b, for the caller to go on appending. */
    public static StringBuilder join(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** ordinal() of an unboxed enum value; 0 is a null enum, which throws as the call on null would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
