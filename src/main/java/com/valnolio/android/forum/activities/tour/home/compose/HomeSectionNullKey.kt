/*
 * Key function that ignores its argument and always returns null.
 */
package com.valnolio.android.forum.activities.tour.home.compose

object HomeSectionNullKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
