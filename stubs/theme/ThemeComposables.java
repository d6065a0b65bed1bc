package theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.composables.ads.UiHelperColors;
import app.composables.ads.UiHelpers;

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

    /** topBar = the toolbar (UiHelpers.topBar: M01Toolbar or M01ToolbarFixed by the third argument). */
    public static void topBar(String title, Function0 onBackClick, Object third, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        UiHelpers.topBar(title, onBackClick, third, showShadow, menuContent, composer, changed, defaults);
    }
}
