package theme;

import androidx.compose.runtime.Composer;

import app.composables.ads.UiHelperColors;

import com.valnolio.android.forum.compose.common.ComposableSingletonsSpecialFeatureCardKt;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose static holder theme.ThemeHelpers:
 * attrColor = the theme colour of the attribute (the app's colorAttribute).
 * Colours come back as Color's packed long.
 * badgeContent = the shared badge-text lambda of the built SpecialFeatureCard
 * (ComposableSingletonsSpecialFeatureCardKt.lambda951678671), the content FeatureBlockLambda's copy of that card hands
 * to its bottom-end bordered Surface.
 */
public final class ThemeHelpers {
    private ThemeHelpers() {}

    public static final Function2 badgeContent = ComposableSingletonsSpecialFeatureCardKt.INSTANCE.getLambda951678671();

    public static long attrColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }
}
