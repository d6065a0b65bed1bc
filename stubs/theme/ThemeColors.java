package theme;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.composables.ads.UiHelperColors;
import app.composables.ads.UiHelpers;
import kotlin.jvm.functions.Function0;
import com.valnolio.android.forum.compose.common.RememberHelpersKt;

/**
 * Facade for the renamed Compose static holder theme.ThemeColors:
 * attrColor = the theme colour of the attribute (the app's colorAttribute);
 * fromAttr = the theme colour of the attribute (the app's colorAttribute);
 * baseFontSize = the app's base font size (rememberSize);
 * backGestureContainer = the back-swipe outline on the screen modifier, as app.composables.ads.UiHelpers.withBackHandler
 * (swipeToBack at its defaults; caller: app/profile/ForumComposables' root box);
 * backGestureContent = nestedSwipeToBack(onBack) at its defaults through ThemeGestures.kt (caller: ForumComposables'
 * pager, as MemberScreen.kt's HorizontalPager modifier).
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

    public static float baseFontSize(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    public static Modifier backGestureContainer(Modifier modifier, Function0 onBack) {
        return UiHelpers.withBackHandler(modifier, onBack);
    }

    public static Modifier backGestureContent(Modifier modifier, Function0 onBack) {
        return ThemeGestures.nestedSwipeToBack(modifier, onBack);
    }
}
