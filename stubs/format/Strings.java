package format;

/** Facade for the renamed R8 outline holder format.Strings: concat(a, b, c) is the outlined three-part StringBuilder concatenation. */
public final class Strings {
    private Strings() {}

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
