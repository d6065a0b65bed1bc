package resources;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ads.UiHelperColors;

/**
 * Facade for the renamed Compose static holder resources.StringResUtils (R8 outlines around
 * androidx.compose.ui.res): getString(context, id) = context.getString(id); the (composer, key, id,
 * composer, false) members open a replace group keyed key, read stringResource(id) (groupedString,
 * resolveString, loadString, stringResourceGroup, loadInGroup), colorResource(id) (resolveColor,
 * colorRes) or the theme colour of an attribute (attrColor, the app's colorAttribute), and close the
 * group. Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    private static String groupedStringResource(Composer group, int key, int id, Composer composer) {
        group.startReplaceGroup(key);
        String string = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return string;
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedStringResource(group, key, id, composer);
    }

    public static String resolveString(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedStringResource(group, key, id, composer);
    }

    public static String loadString(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedStringResource(group, key, id, composer);
    }

    public static String stringResourceGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedStringResource(group, key, id, composer);
    }

    public static String loadInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedStringResource(group, key, id, composer);
    }

    private static long groupedColorResource(Composer group, int key, int id, Composer composer) {
        group.startReplaceGroup(key);
        long color = ColorResources_androidKt.colorResource(id, composer, 0);
        group.endReplaceGroup();
        return color;
    }

    public static long resolveColor(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedColorResource(group, key, id, composer);
    }

    public static long colorRes(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedColorResource(group, key, id, composer);
    }

    public static long attrColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        long color = UiHelperColors.themeAttrColor(attrId, composer, 0);
        group.endReplaceGroup();
        return color;
    }
}
