/*
 * Renders one commodity card in a lazy list; a click starts ContentActivity with the commodity's
 * id under the extra "id".
 */
package com.valnolio.android.forum.market.home.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.market.ContentActivity

/**
 * The context is fixed at construction and is the one used to start the activity.
 */
class MarketSectionItem(private val items: List<Any>, private val context: Context) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val marketCommodity = items[index] as MarketCommodity

        // Remembered per context and commodity, so recomposition reuses the same click lambda.
        val onClickItem = remember(context, marketCommodity) {
            {
                context.startActivity(Intent(context, ContentActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("id", marketCommodity.id)
                })
            }
        }

        MarketCommodityCard(marketCommodity, onClickItem)
    }
}
