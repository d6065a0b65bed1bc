/*
 * Renders one home list row as a category section, whose click opens that row's category.
 */
package com.valnolio.android.forum.market.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valnolio.android.forum.bean.MarketCategoryCommodities

class HomeContentIndexedItem(private val items: List<Any>, private val context: Context) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a MarketCategoryCommodities, or this cast throws.
        val marketCategoryCommodities = items[index] as MarketCategoryCommodities

        // Rebuilt only when the entry or the context changes; if the category is null, a click
        // does nothing.
        val onClickCategory: () -> Unit = remember(marketCategoryCommodities, context) {
            {
                marketCategoryCommodities.category?.let { category ->
                    context.startActivity(categoryIntent(context, category))
                }
            }
        }

        MarketCategorySection(marketCategoryCommodities, onClickCategory)
    }
}
