/*
 * Gives the key for the item at an index, computed by key.
 */
package com.valnolio.android.forum.market.home.compose

class MarketSectionKey(private val key: (item: Any?) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
