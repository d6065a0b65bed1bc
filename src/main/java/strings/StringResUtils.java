package strings;

/**
 * Gap class: the R8 outline of a list state's toString(): prefix, items, middle, hasMore, suffix.
 * Also a facade for the same renamed holder's Compose outlines (androidx.compose.ui.res through
 * resources.ResourceOutlines): groupString/groupedString/stringInGroup = replace group +
 * stringResource(id); spacedString = Spacer(modifier.height(h)) then stringResource(id).
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    /**
     * flag prints as "true" or "false"; a null items prints as "null".
     */
    public static String concat(String prefix, Object items, String middle, boolean flag, String suffix) {
        return prefix + items + middle + flag + suffix;
    }

    /**
     * The R8 outline of a list item's key: prefix + index + separator + id, e.g. ("ad_", 3, 7, "_")
     * gives "ad_3_7" (the same String, int, int, String shape as the index message outline).
     */
    public static String concat(String prefix, int index, int id, String separator) {
        // The separator goes only between index and id, so prefix carries its own.
        return prefix + index + separator + id;
    }

    public static String groupString(androidx.compose.runtime.Composer group, int key, int id, androidx.compose.runtime.Composer composer, boolean unused) {
        // groupString, groupedString and stringInGroup make the same call, so any of them gives
        // the same string.
        return resources.ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String groupedString(androidx.compose.runtime.Composer group, int key, int id, androidx.compose.runtime.Composer composer, boolean unused) {
        return resources.ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String stringInGroup(androidx.compose.runtime.Composer group, int key, int id, androidx.compose.runtime.Composer composer, boolean unused) {
        return resources.ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String spacedString(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int id, androidx.compose.runtime.Composer composer2) {
        // All five arguments are passed on in the order they arrive.
        return resources.ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }

    /** The string resource of the id (Context.getString). */
    public static String getString(android.content.Context context, int id) {
        return context.getString(id);
    }

    /** The index-out-of-bounds message: "index: " + index + ", size: " + size. */
    public static String format(String prefix, int index, int size, String middle) {
        // middle goes between index and size, e.g. ("index: ", 5, 3, ", size: ") gives "index: 5,
        // size: 3".
        return prefix + index + middle + size;
    }
}
