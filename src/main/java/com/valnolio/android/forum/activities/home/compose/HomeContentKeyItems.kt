/*
 * Turns a per-item key into an index-based lookup by applying key to items[index].
 */
package com.valnolio.android.forum.activities.home.compose

class HomeContentKeyItems(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
