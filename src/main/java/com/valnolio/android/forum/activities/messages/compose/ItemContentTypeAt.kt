/*
 * Turns a per-item content-type function into a function of a list index.
 */
package com.valnolio.android.forum.activities.messages.compose

class ItemContentTypeAt(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
