/*
 * Draws one grid row, chosen by the type of the item at the given index: a mega menu that opens
 * another listings screen, a commodity card that opens the content screen for that commodity, or
 * an ad drawn with the supplied ad tools. Each call reads its item fresh from the list held at
 * construction.
 */
package com.valnolio.android.forum.market.listings.compose

import android.content.Intent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.market.MarketCommodityCard
import com.valnolio.android.forum.market.ContentActivity
import com.valnolio.android.forum.market.listings.ListingsActivity
import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState

/**
 * Renders one row of the listings grid: the mega menu, a commodity card or
 * an ad.
 */
private class ListingsItemContent(
    private val items: List<ListingsPageItemUiState>,
    private val activity: ListingsActivity,
    private val adTools: AdTools,
) {
    /**
     * Category taps start a new listings screen, storing the target's id under the target's type
     * as the extra key, then replace the default transition with a fade.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside the list throws here before any branch runs; commodity taps add
        // FLAG_ACTIVITY_CLEAR_TOP, so a content screen already in the task closes the screens
        // above it.
        when (val item = items[index]) {
            is ListingsPageItemUiState.MegaMenu ->
                ListingsMegaMenuSection(
                    categories = item.categories,
                    onCategoryClick = { target ->
                        val intent = Intent(activity, ListingsActivity::class.java)
                        intent.putExtra(target.type, target.id)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    },
                )
            is ListingsPageItemUiState.Commodity ->
                MarketCommodityCard(
                    commodity = item.data,
                    onClick = {
                        val intent = Intent(activity, ContentActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("id", item.data.id)
                        activity.startActivity(intent)
                    },
                )
            is ListingsPageItemUiState.Ad -> AdItem(type = item.type, adTools = adTools)
        }
    }
}
