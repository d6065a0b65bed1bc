// Facade for builders.PathJoiner, an R8-synthesized static holder (a StringBuilder outline, not a
// library class), with the one member its caller SettingsScreenKt2 uses: builderOf(a, b) = a new
// StringBuilder holding a followed by b (the caller appends the rest).
package builders;

public final class PathJoiner {

    private PathJoiner() {
    }

    /** new StringBuilder().append(a).append(b). */
    public static StringBuilder builderOf(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }
}
