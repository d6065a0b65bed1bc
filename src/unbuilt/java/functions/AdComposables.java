package functions;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller: R8-merged Function1 lambdas. Kind 0 is the
 * item key of a market category row (functions.DispatchLambda kind 0 hands it to the LazyRow's items through
 * MultiCaseLambda kind 14, which passes the commodity at each index): "category_<category id>_<commodity id>",
 * as the first-commit MarketCategorySection in com/valnolio/android/forum/market/home/compose/HomeScreen.kt keys
 * its LazyRow items. No other kind is constructed by any file.
 */
public final class AdComposables implements Function1 {
    public final int kind;
    public final Object captured;

    public AdComposables(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object item) {
        // kind is never read. captured must be the row's Category.
        Category category = (Category) captured;
        // For example, category 5 and commodity 42 give "category_5_42". The same commodity in two
        // categories gets two different keys.
        return "category_" + category.getId() + "_" + ((MarketCommodity) item).getId();
    }
}
