package gs;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.composables.ads.UiHelperColors;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.compose.common.ErrorViewKt;
import com.valnolio.android.forum.compose.common.RememberHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed static holder gs.e_2, R8's merge of the app's compose/common files:
 * t(attr, composer) = colorAttribute(attr) (R8 dropped its $changed, as Color's packed long);
 * c(message, modifier, showRetryButton, onRetry, composer, changed, defaults) = ErrorView;
 * H(context, composer) = rememberSize(context); b(...) = CategoryChip (through GsCategoryChip, Java cannot
 * name its mangled JVM name). Members E, I and l (modifier and list helpers of the same files) are not here.
 */
public final class e_2 {
    private e_2() {}

    public static long t(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    public static void c(String message, Modifier modifier, boolean showRetryButton, Function0<Unit> onRetry,
            Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    public static float H(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    public static void b(Category category, String text, Modifier modifier, long backgroundColor, long textColor,
            long fontSize, Shape shape, float horizontalPadding, float verticalPadding,
            Function1<? super Category, Unit> onClick, Composer composer, int changed, int defaults) {
        GsCategoryChip.categoryChip(category, text, modifier, backgroundColor, textColor, fontSize, shape,
                horizontalPadding, verticalPadding, onClick, composer, changed, defaults);
    }
}
