/*
 * Turns an index-and-item key function into an index-only one by reading items[index].
 */
package com.valnolio.android.forum.market.search.compose

class ItemsIndexedKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
