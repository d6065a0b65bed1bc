package app.util;

/**
 * Facade for the renamed R8 outline holder app.util.StringKeys: join(prefix, index, type, separator) is the
 * outlined string template of a lazy-list ad key, "ad_${index}_${item.type}" in the first-commit Kotlin
 * list screens (e.g. ListingsScreen.kt's ListingsPageItemUiState.Ad key): prefix + index + separator + type.
 * Its only call is the market listing key function of DispatchFunction2 (kind 8).
 */
public final class StringKeys {
    private StringKeys() {}

    public static String join(String prefix, int index, int type, String separator) {
        return prefix + index + separator + type;
    }
}
