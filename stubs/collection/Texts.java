package collection;

/**
 * Facade for the renamed R8 string-concatenation outline collection.Texts (one call site, app.actions.NavigationAction
 * kind 0): concat(value, prefix) is the outlined {@code prefix + value} (StringBuilder append prefix, then value).
 */
public final class Texts {
    private Texts() {}

    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
