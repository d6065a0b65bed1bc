package res;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder res.StringResUtils (R8 outlines around androidx.compose.ui.res and
 * Context resources): getString = Context.getString(id); stringResourceInGroup = replace group + stringResource(id); stringResource = replace group + stringResource(id); resolveString = replace group + stringResource(id); colorResource = replace group + colorResource(id); resolveColor = replace group + colorResource(id); resolveAttrColor = replace group + theme colour of the attribute (colorAttribute); spacerFillWidth = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction); paddedFill = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String stringResourceInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String resolveString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static long colorResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long resolveColor(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long resolveAttrColor(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static Modifier spacerFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }

    public static Modifier paddedFill(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }
}
