/*
 * Maps an index to the content type of the items entry there; an out-of-range index throws.
 */
package com.valnolio.android.forum.activities.tour.home.compose

class HomeSectionItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
