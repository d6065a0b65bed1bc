/*
 * Composable lambda that renders one market category section. Whatever mode holds, it calls
 * HomeScreenKt.MarketCategorySection with the stored commodities, the click callback and the
 * composer, plus a key taken from s_2.C(1).
 */
package functions;

import com.valnolio.android.forum.bean.MarketCategoryCommodities;

import com.valnolio.android.forum.market.home.compose.HomeScreenKt;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CommodityStateAction implements Function2 {
    public final int mode;
    public final MarketCategoryCommodities commodities;
    public final Function0 onClick;

    /**
     * The third argument is not stored. mode only selects a switch case, and every case makes the
     * same call.
     */
    public CommodityStateAction(MarketCategoryCommodities commodities, Function0 onClick, int ignored, int mode) {
        this.mode = mode;
        this.commodities = commodities;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object keyObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) keyObj).getClass();
        switch (mode) {
            case 0: {
                int groupKey = s_2.C(1);
                HomeScreenKt.MarketCategorySection(commodities, onClick, composer, groupKey);
                break;
            }
            case 1: {
                int groupKey = s_2.C(1);
                HomeScreenKt.MarketCategorySection(commodities, onClick, composer, groupKey);
                break;
            }
            default: {
                int groupKey = s_2.C(1);
                HomeScreenKt.MarketCategorySection(commodities, onClick, composer, groupKey);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
