/*
 * Builds the key for an index from both the index and items[index], in that order.
 */
package com.valnolio.android.forum.activities.home.compose

class LeaderboardIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
