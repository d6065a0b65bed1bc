package material;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.CardComposables (QaComposablesKt): the same R8 card calls that
 * app.background2.DividerComposables names card / cardColors / cardElevation (MarketViewsKt, same shape and
 * arguments): card(modifier, shape, colors, elevation, content) = ElevatedCard (f1.u_2.f), colors(container) =
 * CardDefaults.elevatedCardColors (f1.u_2.v), elevation(defaults, default) = CardDefaults.elevatedCardElevation
 * (f1.u_2.w).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardComposables {
    private CardComposables() {}

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        f1.u_2.f(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static CardColors colors(long containerColor, Composer composer) {
        return f1.u_2.v(containerColor, composer);
    }

    public static CardElevation elevation(int defaults, float defaultElevation) {
        return f1.u_2.w(defaults, defaultElevation);
    }
}
