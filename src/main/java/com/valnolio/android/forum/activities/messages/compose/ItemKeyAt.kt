/*
 * Turns a per-item key function into a function of a list index.
 */
package com.valnolio.android.forum.activities.messages.compose

class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
