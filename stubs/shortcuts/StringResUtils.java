package shortcuts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder shortcuts.StringResUtils (R8 outlines around androidx.compose.ui.res):
 * stringInGroup = replace group + stringResource(id);
 * spacedString = Spacer(modifier.height(h)) then stringResource(id);
 * themeColorInGroup = replace group + theme colour of the attribute (colorAttribute);
 * colorInGroup = replace group + colorResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String spacedString(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }

    public static long themeColorInGroup(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static long colorInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }
}
