package n;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder n.k (R8 outlines around androidx.compose.ui.res and
 * Context resources): l = replace group + stringResource(id); i = replace group + colorResource(id); z = replace group + theme colour of the attribute (colorAttribute); k = Context.getString(id); s = Spacer(modifier.height(h)) then modifier2.fillMaxWidth(fraction); q = Spacer(modifier.height(h)) then stringResource(id); j = string concatenation prefix + value + suffix.
 * Colours come back as Color's packed long.
 */
public final class k {
    private k() {}

    public static String l(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static long i(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }

    public static long z(Composer group, int key, int attrId, Composer composer, boolean unused) {
        return ResourceOutlines.groupedAttrColor(group, key, attrId, composer);
    }

    public static String k(Context context, int id) {
        return context.getString(id);
    }

    public static Modifier s(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ResourceOutlines.spacerThenFillWidth(modifier, height, composer, modifier2, fraction);
    }

    public static String q(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }

    public static String j(char suffix, String prefix, Object value) {
        return prefix + value + suffix;
    }
}
