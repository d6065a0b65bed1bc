/*
 * Turns a list index into a key through the key function.
 */
package com.valnolio.android.forum.activities.search.compose

class SearchItemsKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
