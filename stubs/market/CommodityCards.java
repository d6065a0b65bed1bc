package market;

import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.compose.common.market.CommodityItemKt;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose holder market.CommodityCards (the first commit's market.PriceFormatter, R8's merged name for
 * compose/common/market's composables): CommodityCard = CommodityItem(commodity, onClick).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommodityCards {
    private CommodityCards() {}

    public static void CommodityCard(MarketCommodity commodity, Function0 onClick, Composer composer, int changed) {
        CommodityItemKt.CommodityItem(commodity, onClick, composer, changed);
    }
}
