/*
 * Returns contentType applied to the items entry at the index; an out-of-range index throws.
 */
package com.valnolio.android.forum.activities.tour.home.compose

class TourHomeSectionContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
