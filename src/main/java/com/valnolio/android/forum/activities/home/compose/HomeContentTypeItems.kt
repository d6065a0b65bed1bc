/*
 * Maps a list index to its item's content type through contentType; the result may be null.
 */
package com.valnolio.android.forum.activities.home.compose

class HomeContentTypeItems(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
