package app.theme;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;

/**
 * Facade for the renamed Compose static holder app.theme.ThemeAttrs:
 * color = the theme colour of the attribute (the app's colorAttribute).
 * Colours come back as Color's packed long.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    public static long color(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }
}
