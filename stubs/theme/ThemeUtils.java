package theme;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;
import com.valnolio.android.forum.compose.common.RememberHelpersKt;

/**
 * Facade for the renamed Compose static holder theme.ThemeUtils (its one caller, app/util2/AppUtils.kt,
 * is Kotlin code with an explicit composer, which may not call composables itself, so this is Java):
 * getAttrColor = the theme colour of the attribute (the app's colorAttribute), as Color's packed long;
 * getScale = the app's base font size (rememberSize).
 */
public final class ThemeUtils {
    private ThemeUtils() {}

    public static long getAttrColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    public static float getScale(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }
}
