package n;

import android.content.Context;
import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder n.StringResUtils (R8 outlines around androidx.compose.ui.res and
 * Context resources): l = replace group + stringResource(id); resolve = replace group + stringResource(id); stringResource = replace group + stringResource(id); themeColor = replace group + theme colour of the attribute (colorAttribute); resolveColor = replace group + colorResource(id); resolveAttrColor = replace group + theme colour of the attribute (colorAttribute); getString = Context.getString(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String l(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String resolve(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static long themeColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static long resolveColor(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long resolveAttrColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
