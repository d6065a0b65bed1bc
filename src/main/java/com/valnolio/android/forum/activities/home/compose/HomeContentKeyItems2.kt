/*
 * Gives the key for a list index by passing items[index] to key.
 */
package com.valnolio.android.forum.activities.home.compose

class HomeContentKeyItems2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
