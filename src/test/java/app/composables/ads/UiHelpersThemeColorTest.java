/*
 * Checks that two theme colour lookups read the activity's theme inside a real composition.
 * colorsUnder applies the theme, composes a lambda that records both lookups, and idles the main
 * looper so the composition runs. Each test then compares the recorded colours with fixed values
 * for one theme.
 */
package app.composables.ads;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;

import com.valnolio.android.forum.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The decompiled screens colour their rows and lines through UiHelpers.resolveThemeColor / attrColor: in a
 * composition they give the colour the activity's theme sets for the attribute (ThemeLight / ThemeBlack).
 */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersThemeColorTest {

    private static long[] colorsUnder(int themeRes) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The theme is applied before the ComposeView is created and composed, so the lookups
        // during composition see it.
        activity.setTheme(themeRes);
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Java lambdas can only capture effectively final locals, so this two-slot array carries
        // the results out: slot 0 is the background, slot 1 the line colour.
        long[] seen = new long[2];
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            seen[0] = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
            seen[1] = UiHelpers.attrColor(R.attr.line_color, composer);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        // The composition only runs once the looper is idled; without this both slots would still
        // be zero.
        ShadowLooper.idleMainLooper();
        return seen;
    }

    @Test
    public void lightThemeColours() {
        long[] seen = colorsUnder(R.style.ThemeLight);
        assertEquals(ColorKt.Color(0xFFF5F5F5L), seen[0]);
        assertEquals(ColorKt.Color(0xFFE0E0E0L), seen[1]);
    }

    @Test
    public void blackThemeColours() {
        long[] seen = colorsUnder(R.style.ThemeBlack);
        assertEquals(ColorKt.Color(0xFF121212L), seen[0]);
        assertEquals(ColorKt.Color(0xFF333333L), seen[1]);
    }
}
