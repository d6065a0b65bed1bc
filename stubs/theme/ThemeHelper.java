package theme;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;
import com.valnolio.android.forum.compose.common.RememberHelpersKt;

/**
 * Facade for the renamed Compose static holder theme.ThemeHelper:
 * attrColor = the theme colour of the attribute (the app's colorAttribute);
 * fontSize = the app's base font size (rememberSize).
 * Colours come back as Color's packed long.
 */
public final class ThemeHelper {
    private ThemeHelper() {}

    public static long attrColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    public static float fontSize(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }
}
