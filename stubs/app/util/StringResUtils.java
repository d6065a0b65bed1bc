package app.util;

import android.content.Context;

/**
 * Facade for the renamed Compose static holder app.util.StringResUtils (R8 outlines around androidx.compose.ui.res and
 * Context resources): getString = Context.getString(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
