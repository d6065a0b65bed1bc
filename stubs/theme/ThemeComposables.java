package theme;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;

/**
 * Facade for the renamed Compose static holder theme.ThemeComposables:
 * themeColor = the theme colour of the attribute (the app's colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class ThemeComposables {
    private ThemeComposables() {}

    public static long themeColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }
}
