/*
 * Turns a grid index into the key computed for that entry of items.
 */
package com.valnolio.android.forum.activities.hero.compose

internal class HeroContentItemKey(
    private val key: (Any?) -> Any,
    private val items: List<@JvmSuppressWildcards Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
