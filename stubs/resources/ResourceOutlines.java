package resources;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ads.UiHelperColors;

/**
 * Shared bodies of the R8 outlines that the renamed resource holders (n.k, res/n/app.res/compat/app.strings
 * StringResUtils, ...) hand on to: a replace group keyed key around stringResource(id), colorResource(id)
 * or the theme colour of an attribute (the app's colorAttribute); a Spacer of a height followed by a
 * string resource or by fillMaxWidth(fraction). Colours come back as Color's packed long.
 */
public final class ResourceOutlines {
    private ResourceOutlines() {}

    public static String groupedString(Composer group, int key, int id, Composer composer) {
        group.startReplaceGroup(key);
        String string = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return string;
    }

    public static long groupedColor(Composer group, int key, int id, Composer composer) {
        group.startReplaceGroup(key);
        long color = ColorResources_androidKt.colorResource(id, composer, 0);
        group.endReplaceGroup();
        return color;
    }

    public static long groupedAttrColor(Composer group, int key, int attrId, Composer composer) {
        group.startReplaceGroup(key);
        long color = UiHelperColors.themeAttrColor(attrId, composer, 0);
        group.endReplaceGroup();
        return color;
    }

    /** Spacer(modifier.height(height)), then modifier2.fillMaxWidth(fraction). */
    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        SpacerKt.Spacer(ResourceOutlineSizes.height(modifier, height), composer, 0);
        return SizeKt.fillMaxWidth(modifier2, fraction);
    }

    /** Spacer(modifier.height(height)), then stringResource(id). */
    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        SpacerKt.Spacer(ResourceOutlineSizes.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(id, composer2, 0);
    }
}
