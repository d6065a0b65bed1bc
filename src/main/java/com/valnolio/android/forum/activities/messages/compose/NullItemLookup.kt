/*
 * A lookup that ignores its argument and returns null for any input.
 */
package com.valnolio.android.forum.activities.messages.compose

object NullItemLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
