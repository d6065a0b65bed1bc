package themes;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;

/**
 * Facade for the renamed Compose static holder themes.ThemeColors:
 * attrColor = the theme colour of the attribute (the app's colorAttribute);
 * fromAttr = the theme colour of the attribute (the app's colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class ThemeColors {
    private ThemeColors() {}

    public static long attrColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    public static long fromAttr(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }
}
