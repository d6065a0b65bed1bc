package groups;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder groups.StringResUtils (R8 outlines around androidx.compose.ui.res):
 * stringInGroup = replace group + stringResource(id);
 * colorInGroup = replace group + colorResource(id);
 * themeColorInGroup = replace group + theme colour of the attribute (colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static long colorInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long themeColorInGroup(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }
}
