/*
 * Renders one search-result grid cell by showing the commodity at the given index as a
 * MarketCommodityCard.
 */
package com.valnolio.android.forum.market.search.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.market.MarketCommodityCard

@Composable
internal fun LazyGridItemScope.SearchResultItem(
    index: Int,
    items: List<MarketCommodity>,
    onCommodityClick: (MarketCommodity) -> Unit,
) {
    val commodity = items[index]
    // The click lambda captures this commodity, so a click reports the item read at composition.
    MarketCommodityCard(
        commodity,
        { onCommodityClick(commodity) },
    )
}
