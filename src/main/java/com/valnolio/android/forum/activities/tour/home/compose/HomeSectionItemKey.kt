/*
 * Maps an index to the key computed for the items entry there; an out-of-range index throws.
 */
package com.valnolio.android.forum.activities.tour.home.compose

class HomeSectionItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
