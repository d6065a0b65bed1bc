/*
 * Looks up items[index] and returns whatever contentType yields for it, null included.
 */
package com.valnolio.android.forum.activities.home.compose

class HomeContentTypeItems2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
