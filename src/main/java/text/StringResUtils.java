package text;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Gap class: the R8 outline of the list states' toString(): prefix, items, middle, hasMore, suffix.
 * format and concat are the same outline under the two names the callers use. stringRes(composer, key, id,
 * composer, false) is R8's outline of stringResource(id) inside a replace group keyed key.
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    public static String format(String prefix, Object items, String middle, boolean flag, String suffix) {
        return prefix + items + middle + flag + suffix;
    }

    public static String concat(String prefix, Object items, String middle, boolean flag, String suffix) {
        // Same output as format, e.g. ("S(items=", "[a]", ", more=", true, ")") gives
        // "S(items=[a], more=true)".
        return format(prefix, items, middle, flag, suffix);
    }

    public static String stringRes(Composer group, int key, int id, Composer composer, boolean unused) {
        // Makes the same call as the strings package's group methods.
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    /** The application's string for id. */
    public static String getString(android.app.Application application, int id) {
        return application.getString(id);
    }
}
