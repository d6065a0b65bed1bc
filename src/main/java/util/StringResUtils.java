package util;

import android.content.Context;

/**
 * Gap class: R8 outlines: a five-part string concatenation (data classes' toString()) and
 * getString(context, id) = context.getString(id) (AccountVerifyViewModel's activation title).
 */
public final class StringResUtils {

    private StringResUtils() {
    }

    public static String concat(String label1, Object value1, String label2, boolean value2, String suffix) {
        // value2 prints as "true" or "false"; null values print as "null".
        return label1 + value1 + label2 + value2 + suffix;
    }

    public static String getString(Context context, int id) {
        // Throws Resources.NotFoundException when id names no string resource.
        return context.getString(id);
    }
}
