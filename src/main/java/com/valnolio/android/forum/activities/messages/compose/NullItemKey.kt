/*
 * Item key function that ignores its item and always returns null.
 */
package com.valnolio.android.forum.activities.messages.compose

object NullItemKey : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
