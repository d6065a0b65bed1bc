package app.res;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder app.res.StringResUtils (R8 outlines around androidx.compose.ui.res and
 * Context resources): getString = Context.getString(id); getString = replace group + stringResource(id); groupString = replace group + stringResource(id); groupedStringResource = replace group + stringResource(id); groupColor = replace group + colorResource(id); groupAttrColor = replace group + theme colour of the attribute (colorAttribute); spacerThenFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String getString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String groupedStringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static long groupColor(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long groupAttrColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }
}
