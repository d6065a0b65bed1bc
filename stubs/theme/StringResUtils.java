package theme;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder theme.StringResUtils:
 * colorResource = replace group + colorResource(id);
 * themeColor = replace group + theme colour of the attribute (colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static long colorResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long themeColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }
}
