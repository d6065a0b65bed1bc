/*
 * Turns an index-and-item key function into an index-only key lookup.
 */
package com.valnolio.android.forum.activities.news_list.compose

internal class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
