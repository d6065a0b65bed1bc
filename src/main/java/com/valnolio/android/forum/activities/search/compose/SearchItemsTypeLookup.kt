/*
 * Turns a list index into a content type by applying contentType to that entry.
 */
package com.valnolio.android.forum.activities.search.compose

class SearchItemsTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
