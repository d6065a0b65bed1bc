/*
 * Gives the content type for the item at an index, via contentType.
 */
package com.valnolio.android.forum.market.home.compose

class MarketSectionContentType(private val contentType: (item: Any?) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
