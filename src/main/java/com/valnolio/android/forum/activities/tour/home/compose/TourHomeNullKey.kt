/*
 * Ignores its argument and returns null for every input, like HomeSectionNullKey.
 */
package com.valnolio.android.forum.activities.tour.home.compose

object TourHomeNullKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
