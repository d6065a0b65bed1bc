/*
 * Maps a list index to a key computed from that index and item.
 */
package com.valnolio.android.forum.market.home.compose

class HomeContentIndexedKey(private val key: ((index: Int, item: Any) -> Any), private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
